/*
 * Stand-in for Sun's XACML Apply: a function applied to its arguments, parsed and evaluated by
 * Balana.
 */
package com.sun.xacml.cond;

import com.sun.xacml.ParsingException;
import com.sun.xacml.PolicyMetaData;

import org.w3c.dom.Node;
import org.wso2.balana.cond.VariableManager;

public class Apply extends Evaluatable {

	private Apply(org.wso2.balana.cond.Evaluatable expression) {
		super(expression);
	}

	public static Apply getInstance(Node root, PolicyMetaData metaData, VariableManager manager) throws ParsingException {
		try {
			return new Apply(org.wso2.balana.cond.Apply.getInstance(root, metaData, manager));
		} catch (org.wso2.balana.ParsingException e) {
			throw new ParsingException("Failed to read Apply", e);
		}
	}
}
