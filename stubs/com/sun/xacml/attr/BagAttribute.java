/*
 * Stand-in for Sun's XACML BagAttribute: a Balana bag, whose values come back wrapped.
 */
package com.sun.xacml.attr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BagAttribute extends AttributeValue {

	BagAttribute(org.wso2.balana.attr.BagAttribute value) {
		super(value);
	}

	public Collection<AttributeValue> getValue() {
		Collection<AttributeValue> values = new ArrayList<AttributeValue>();
		for (Iterator<?> it = ((org.wso2.balana.attr.BagAttribute) value).iterator(); it.hasNext(); ) {
			values.add(getInstance((org.wso2.balana.attr.AttributeValue) it.next()));
		}
		return values;
	}
}
