/*
 * Stand-in for Sun's XACML PolicyFinder: Balana's policy finder, whose modules are this
 * replacement's PolicyFinderModules. init() hands each module this finder.
 */
package com.sun.xacml.finder;

import java.util.HashSet;
import java.util.Set;

public class PolicyFinder {

	private final org.wso2.balana.finder.PolicyFinder finder = new org.wso2.balana.finder.PolicyFinder();
	private Set<PolicyFinderModule> modules = new HashSet<PolicyFinderModule>();

	public void setModules(Set<PolicyFinderModule> modules) {
		this.modules = modules;
		finder.setModules(modules);
	}

	public void init() {
		for (PolicyFinderModule module : modules) {
			module.init(this);
		}
	}

	public org.wso2.balana.finder.PolicyFinder getFinder() {
		return finder;
	}
}
