/*
 * Stand-in for Sun's XACML PDP: evaluates a JAXB XACML 2.0 request with Balana's PDP. A request
 * that can't be read is answered with Indeterminate, as a PDP answers.
 */
package com.sun.xacml;

import com.sun.xacml.ctx.ResponseCtx;

import java.util.Collections;

import oasis.names.tc.xacml._2_0.context.schema.os.RequestType;

import org.wso2.balana.ctx.AbstractResult;
import org.wso2.balana.ctx.Status;
import org.wso2.balana.ctx.xacml2.Result;

public class PDP {

	private final org.wso2.balana.PDP pdp;

	public PDP(PDPConfig config) {
		config.getPolicyFinder().init();
		this.pdp = new org.wso2.balana.PDP(new org.wso2.balana.PDPConfig(
				config.getAttributeFinder().getFinder(), config.getPolicyFinder().getFinder(), null));
	}

	public ResponseCtx evaluate(RequestType request) {
		try {
			return new ResponseCtx(pdp.evaluate(BasicEvaluationCtx.toRequestCtx(request)));
		} catch (Exception e) {
			Status status = new Status(Collections.singletonList(Status.STATUS_SYNTAX_ERROR), e.getMessage());
			return new ResponseCtx(new org.wso2.balana.ctx.ResponseCtx(new Result(AbstractResult.DECISION_INDETERMINATE, status)));
		}
	}
}
