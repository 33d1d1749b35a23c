/*
 * Value holder that pairs an attribute URI with its XACML datatype URI, both fixed at
 * construction.
 */
package org.albevo.icl.iead.policy_guide.service;

public class XACMLAttribute {

	private final String uri;
	private final String datatype;
	
	public XACMLAttribute(String uri, String datatype) {
		this.uri = uri;
		this.datatype = datatype;
	}
	
	public String getUri() { return uri; }
	
	public String getDatatype() { return datatype; }
	
}
