/*
 * Stand-in for Sun's XACML AttributeDesignator: a subject, resource, action or environment
 * designator, parsed and evaluated by Balana. Balana takes the target from the element's name.
 */
package com.sun.xacml.attr;

import com.sun.xacml.ParsingException;
import com.sun.xacml.PolicyMetaData;
import com.sun.xacml.cond.Evaluatable;

import org.w3c.dom.Node;

public class AttributeDesignator extends Evaluatable {

	public static final int SUBJECT_TARGET = org.wso2.balana.attr.AttributeDesignator.SUBJECT_TARGET;
	public static final int RESOURCE_TARGET = org.wso2.balana.attr.AttributeDesignator.RESOURCE_TARGET;
	public static final int ACTION_TARGET = org.wso2.balana.attr.AttributeDesignator.ACTION_TARGET;
	public static final int ENVIRONMENT_TARGET = org.wso2.balana.attr.AttributeDesignator.ENVIRONMENT_TARGET;

	private AttributeDesignator(org.wso2.balana.cond.Evaluatable expression) {
		super(expression);
	}

	public static AttributeDesignator getInstance(Node root, int target, PolicyMetaData metaData) throws ParsingException {
		try {
			return new AttributeDesignator(org.wso2.balana.attr.AttributeDesignator.getInstance(root));
		} catch (org.wso2.balana.ParsingException e) {
			throw new ParsingException("Failed to read AttributeDesignator", e);
		}
	}
}
