/*
 * Stand-in for Sun's XACML AbstractPolicy: a policy or policy set as Balana reads it.
 */
package com.sun.xacml;

public class AbstractPolicy {

	private final org.wso2.balana.AbstractPolicy policy;

	public AbstractPolicy(org.wso2.balana.AbstractPolicy policy) {
		this.policy = policy;
	}

	public org.wso2.balana.AbstractPolicy getPolicy() {
		return policy;
	}

	public MatchResult match(EvaluationCtx context) {
		return new MatchResult(policy.match(context.getContext()).getResult());
	}
}
