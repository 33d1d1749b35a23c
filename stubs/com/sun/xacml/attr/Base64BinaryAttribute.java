/*
 * Stand-in for Sun's XACML Base64BinaryAttribute: a Balana Base64BinaryAttribute and its value.
 */
package com.sun.xacml.attr;

import java.net.URI;

public class Base64BinaryAttribute extends AttributeValue {

	public static final URI identifierURI = URI.create(org.wso2.balana.attr.Base64BinaryAttribute.identifier);

	Base64BinaryAttribute(org.wso2.balana.attr.AttributeValue value) {
		super(value);
	}

	public byte[] getValue() {
		return ((org.wso2.balana.attr.Base64BinaryAttribute) value).getValue();
	}
}
