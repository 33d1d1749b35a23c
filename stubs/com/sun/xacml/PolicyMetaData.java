/*
 * Stand-in for Sun's XACML PolicyMetaData: the XACML and XPath versions a policy is read with.
 * It is Balana's own, so it passes straight to Balana's parsers.
 */
package com.sun.xacml;

public class PolicyMetaData extends org.wso2.balana.PolicyMetaData {

	public PolicyMetaData(int xacmlVersion, int xpathVersion) {
		super(xacmlVersion, xpathVersion);
	}

	public PolicyMetaData(org.wso2.balana.PolicyMetaData metaData) {
		super(metaData.getXACMLIdentifier(), metaData.getXPathIdentifier());
	}
}
