/*
 * Stand-in for Sun's XACML AnyURIAttribute: a Balana AnyURIAttribute and its value.
 */
package com.sun.xacml.attr;

import java.net.URI;

public class AnyURIAttribute extends AttributeValue {

	public static final URI identifierURI = URI.create(org.wso2.balana.attr.AnyURIAttribute.identifier);

	AnyURIAttribute(org.wso2.balana.attr.AttributeValue value) {
		super(value);
	}

	public URI getValue() {
		return ((org.wso2.balana.attr.AnyURIAttribute) value).getValue();
	}
}
