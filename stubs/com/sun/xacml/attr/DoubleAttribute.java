/*
 * Stand-in for Sun's XACML DoubleAttribute: a Balana DoubleAttribute and its value.
 */
package com.sun.xacml.attr;

import java.net.URI;

public class DoubleAttribute extends AttributeValue {

	public static final URI identifierURI = URI.create(org.wso2.balana.attr.DoubleAttribute.identifier);

	DoubleAttribute(org.wso2.balana.attr.AttributeValue value) {
		super(value);
	}

	public double getValue() {
		return ((org.wso2.balana.attr.DoubleAttribute) value).getValue();
	}
}
