/*
 * Stand-in for Sun's XACML PolicyFinderResult: a found policy, or none. It is Balana's own.
 */
package com.sun.xacml.finder;

import com.sun.xacml.AbstractPolicy;

public class PolicyFinderResult extends org.wso2.balana.finder.PolicyFinderResult {

	public PolicyFinderResult() {
	}

	public PolicyFinderResult(AbstractPolicy policy) {
		super(policy.getPolicy());
	}
}
