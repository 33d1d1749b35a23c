/*
 * Stand-in for Sun's XACML AttributeFinder: Balana's attribute finder, with modules that are
 * Balana's (such as this replacement's SelectorModule).
 */
package com.sun.xacml.finder;

import java.util.List;

public class AttributeFinder {

	private final org.wso2.balana.finder.AttributeFinder finder = new org.wso2.balana.finder.AttributeFinder();

	@SuppressWarnings("unchecked")
	public void setModules(@SuppressWarnings("rawtypes") List modules) {
		finder.setModules(modules);
	}

	public org.wso2.balana.finder.AttributeFinder getFinder() {
		return finder;
	}
}
