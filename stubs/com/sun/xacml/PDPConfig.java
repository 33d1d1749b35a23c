/*
 * Stand-in for Sun's XACML PDPConfig: the attribute finder and policy finder a PDP works with.
 */
package com.sun.xacml;

import com.sun.xacml.finder.AttributeFinder;
import com.sun.xacml.finder.PolicyFinder;

public class PDPConfig {

	private final AttributeFinder attributeFinder;
	private final PolicyFinder policyFinder;

	public PDPConfig(AttributeFinder attributeFinder, PolicyFinder policyFinder) {
		this.attributeFinder = attributeFinder;
		this.policyFinder = policyFinder;
	}

	public AttributeFinder getAttributeFinder() {
		return attributeFinder;
	}

	public PolicyFinder getPolicyFinder() {
		return policyFinder;
	}
}
