/*
 * Stand-in for Sun's XACML DateAttribute: a Balana DateAttribute and its value.
 */
package com.sun.xacml.attr;

import java.net.URI;
import java.util.Date;

public class DateAttribute extends AttributeValue {

	public static final URI identifierURI = URI.create(org.wso2.balana.attr.DateAttribute.identifier);

	DateAttribute(org.wso2.balana.attr.AttributeValue value) {
		super(value);
	}

	public Date getValue() {
		return ((org.wso2.balana.attr.DateAttribute) value).getValue();
	}
}
