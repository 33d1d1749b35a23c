/*
 * Stand-in for Sun's XACML TimeAttribute: a Balana TimeAttribute and its value.
 */
package com.sun.xacml.attr;

import java.net.URI;
import java.util.Date;

public class TimeAttribute extends AttributeValue {

	public static final URI identifierURI = URI.create(org.wso2.balana.attr.TimeAttribute.identifier);

	TimeAttribute(org.wso2.balana.attr.AttributeValue value) {
		super(value);
	}

	public Date getValue() {
		return ((org.wso2.balana.attr.TimeAttribute) value).getValue();
	}
}
