/*
 * Stand-in for Sun's XACML AttributeSelector: an XPath query on the request, parsed through
 * Balana's selector factory and evaluated by Balana's SelectorModule.
 */
package com.sun.xacml.attr;

import com.sun.xacml.ParsingException;
import com.sun.xacml.PolicyMetaData;
import com.sun.xacml.cond.Evaluatable;

import org.w3c.dom.Node;
import org.wso2.balana.attr.AttributeSelectorFactory;

public class AttributeSelector extends Evaluatable {

	private AttributeSelector(org.wso2.balana.cond.Evaluatable expression) {
		super(expression);
	}

	public static AttributeSelector getInstance(Node root, PolicyMetaData metaData) throws ParsingException {
		try {
			return new AttributeSelector(AttributeSelectorFactory.getFactory().getAbstractSelector(root, metaData));
		} catch (org.wso2.balana.ParsingException e) {
			throw new ParsingException("Failed to read AttributeSelector", e);
		}
	}
}
