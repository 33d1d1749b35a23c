/*
 * Stand-in for Sun's XACML AttributeValue: one of Balana's attribute values. getInstance wraps a
 * Balana value in the class of its type, or in this class for a type with no class of its own.
 */
package com.sun.xacml.attr;

import java.net.URI;

public class AttributeValue {

	protected final org.wso2.balana.attr.AttributeValue value;

	AttributeValue(org.wso2.balana.attr.AttributeValue value) {
		this.value = value;
	}

	public URI getType() {
		return value.getType();
	}

	public String encode() {
		return value.encode();
	}

	public static AttributeValue getInstance(org.wso2.balana.attr.AttributeValue value) {
		if (value.isBag()) {
			return new BagAttribute((org.wso2.balana.attr.BagAttribute) value);
		}
		switch (value.getType().toString()) {
			case org.wso2.balana.attr.StringAttribute.identifier: return new StringAttribute(value);
			case org.wso2.balana.attr.BooleanAttribute.identifier: return new BooleanAttribute(value);
			case org.wso2.balana.attr.DateAttribute.identifier: return new DateAttribute(value);
			case org.wso2.balana.attr.DateTimeAttribute.identifier: return new DateTimeAttribute(value);
			case org.wso2.balana.attr.TimeAttribute.identifier: return new TimeAttribute(value);
			case org.wso2.balana.attr.AnyURIAttribute.identifier: return new AnyURIAttribute(value);
			case org.wso2.balana.attr.Base64BinaryAttribute.identifier: return new Base64BinaryAttribute(value);
			case org.wso2.balana.attr.IntegerAttribute.identifier: return new IntegerAttribute(value);
			case org.wso2.balana.attr.DoubleAttribute.identifier: return new DoubleAttribute(value);
			default: return new AttributeValue(value);
		}
	}
}
