/*
 * Stand-in for Sun's XACML ResponseCtx: Balana's response, written as an XACML 2.0 response with
 * unprefixed element names and no namespace (Balana's own encoding writes XACML 3.0). Each
 * obligation's AttributeAssignments are written as PolicyReader kept them from the policy.
 */
package com.sun.xacml.ctx;

import com.sun.xacml.support.finder.PolicyReader;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import org.wso2.balana.ObligationResult;
import org.wso2.balana.attr.StringAttribute;
import org.wso2.balana.ctx.AbstractResult;
import org.wso2.balana.ctx.Attribute;
import org.wso2.balana.ctx.Status;
import org.wso2.balana.xacml2.Obligation;

/**
 * Writes the whole response as one unindented string, with no ResourceID on any Result, unlike
 * Sun's encoder; every obligation must be a Balana XACML 2 Obligation whose assignment values are
 * the strings PolicyReader stored.
 */
public class ResponseCtx {

	private final org.wso2.balana.ctx.ResponseCtx response;

	public ResponseCtx(org.wso2.balana.ctx.ResponseCtx response) {
		this.response = response;
	}

	public void encode(OutputStream output) {
		StringBuilder out = new StringBuilder("<Response>");
		for (AbstractResult result : response.getResults()) {
			out.append("<Result><Decision>").append(AbstractResult.DECISIONS[result.getDecision()]).append("</Decision>");
			Status status = result.getStatus() != null ? result.getStatus() : Status.getOkInstance();
			List<String> codes = status.getCode();
			out.append("<Status>");
			for (String code : codes) {
				out.append("<StatusCode Value=\"").append(code).append("\">");
			}
			for (int i = 0; i < codes.size(); i++) {
				out.append("</StatusCode>");
			}
			if (status.getMessage() != null) {
				out.append("<StatusMessage>").append(PolicyReader.escape(status.getMessage())).append("</StatusMessage>");
			}
			out.append("</Status>");
			if (!result.getObligations().isEmpty()) {
				out.append("<Obligations>");
				for (ObligationResult obligationResult : result.getObligations()) {
					Obligation obligation = (Obligation) obligationResult;
					out.append("<Obligation ObligationId=\"").append(PolicyReader.escape(obligation.getId().toString()))
							.append("\" FulfillOn=\"").append(AbstractResult.DECISIONS[obligation.getFulfillOn()]).append("\">");
					for (Attribute assignment : obligation.getAssignments()) {
						out.append(((StringAttribute) assignment.getValue()).getValue());
					}
					out.append("</Obligation>");
				}
				out.append("</Obligations>");
			}
			out.append("</Result>");
		}
		out.append("</Response>");
		PrintStream printer = new PrintStream(output);
		printer.print(out);
		printer.flush();
	}
}
