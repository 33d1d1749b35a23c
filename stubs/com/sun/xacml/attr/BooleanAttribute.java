/*
 * Stand-in for Sun's XACML BooleanAttribute: a Balana BooleanAttribute and its value.
 */
package com.sun.xacml.attr;

import java.net.URI;

public class BooleanAttribute extends AttributeValue {

	public static final URI identifierURI = URI.create(org.wso2.balana.attr.BooleanAttribute.identifier);

	BooleanAttribute(org.wso2.balana.attr.AttributeValue value) {
		super(value);
	}

	public boolean getValue() {
		return ((org.wso2.balana.attr.BooleanAttribute) value).getValue();
	}
}
