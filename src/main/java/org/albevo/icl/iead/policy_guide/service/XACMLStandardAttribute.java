/*
 * Names two standard XACML attributes, the resource id and the environment's current date-time,
 * and pairs each with its XML Schema data type in one XACMLAttribute built when the enum loads.
 */
package org.albevo.icl.iead.policy_guide.service;

public enum XACMLStandardAttribute {

	RESOURCE_ID(new XACMLAttribute("urn:oasis:names:tc:xacml:1.0:resource:resource-id", "http://www.w3.org/2001/XMLSchema#string")),
	CURRENT_DATETIME(new XACMLAttribute("urn:oasis:names:tc:xacml:1.0:environment:current-dateTime", "http://www.w3.org/2001/XMLSchema#dateTime"));

	private final XACMLAttribute attribute;

	private XACMLStandardAttribute(XACMLAttribute attribute) {
		this.attribute = attribute;
	}

	public XACMLAttribute getAttribute() { return attribute; }
}
