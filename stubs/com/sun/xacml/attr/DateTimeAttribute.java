/*
 * Stand-in for Sun's XACML DateTimeAttribute: a Balana DateTimeAttribute and its value.
 */
package com.sun.xacml.attr;

import java.net.URI;
import java.util.Date;

public class DateTimeAttribute extends AttributeValue {

	public static final URI identifierURI = URI.create(org.wso2.balana.attr.DateTimeAttribute.identifier);

	public DateTimeAttribute(Date dateTime) {
		super(new org.wso2.balana.attr.DateTimeAttribute(dateTime));
	}

	DateTimeAttribute(org.wso2.balana.attr.AttributeValue value) {
		super(value);
	}

	public Date getValue() {
		return ((org.wso2.balana.attr.DateTimeAttribute) value).getValue();
	}
}
