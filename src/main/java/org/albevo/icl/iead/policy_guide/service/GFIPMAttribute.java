/*
 * Two fixed XACML attributes, each wrapping an XACMLAttribute of identifier and XML Schema
 * datatype URI: the action type as a string and the criminal history indicator as a boolean.
 */
package org.albevo.icl.iead.policy_guide.service;

public enum GFIPMAttribute {

	ACTION_TYPE(new XACMLAttribute("gfipm:2.0:action:ActionType", "http://www.w3.org/2001/XMLSchema#string")),
	CRIMINAL_HISTORY_DATA_INDICATOR(new XACMLAttribute("gfipm:2.0:resource:CriminalHistoryDataIndicator", "http://www.w3.org/2001/XMLSchema#boolean"));

	private final XACMLAttribute attribute;

	private GFIPMAttribute(XACMLAttribute attribute) {
		this.attribute = attribute;
	}

	public XACMLAttribute getAttribute() { return attribute; }
}
