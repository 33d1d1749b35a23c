/*
 * Stand-in for Sun's XACML IntegerAttribute: a Balana IntegerAttribute and its value.
 */
package com.sun.xacml.attr;

import java.net.URI;

public class IntegerAttribute extends AttributeValue {

	public static final URI identifierURI = URI.create(org.wso2.balana.attr.IntegerAttribute.identifier);

	IntegerAttribute(org.wso2.balana.attr.AttributeValue value) {
		super(value);
	}

	public long getValue() {
		return ((org.wso2.balana.attr.IntegerAttribute) value).getValue();
	}
}
