/*
 * Stand-in for Sun's XACML StringAttribute: a Balana StringAttribute and its value.
 */
package com.sun.xacml.attr;

import java.net.URI;

public class StringAttribute extends AttributeValue {

	public static final URI identifierURI = URI.create(org.wso2.balana.attr.StringAttribute.identifier);

	StringAttribute(org.wso2.balana.attr.AttributeValue value) {
		super(value);
	}

	public String getValue() {
		return ((org.wso2.balana.attr.StringAttribute) value).getValue();
	}
}
