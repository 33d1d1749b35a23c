/*
 * Stand-in for Sun's XACML EvaluationCtx: the request that a policy or an expression is evaluated
 * against, held as Balana's evaluation context.
 */
package com.sun.xacml;

public class EvaluationCtx {

	private final org.wso2.balana.ctx.EvaluationCtx context;

	public EvaluationCtx(org.wso2.balana.ctx.EvaluationCtx context) {
		this.context = context;
	}

	public org.wso2.balana.ctx.EvaluationCtx getContext() {
		return context;
	}
}
