/*
 * Stand-in for Sun's XACML EvaluationResult: what Balana gave for an expression.
 */
package com.sun.xacml.cond;

import com.sun.xacml.attr.AttributeValue;

public class EvaluationResult {

	private final org.wso2.balana.cond.EvaluationResult result;

	EvaluationResult(org.wso2.balana.cond.EvaluationResult result) {
		this.result = result;
	}

	public AttributeValue getAttributeValue() {
		return AttributeValue.getInstance(result.getAttributeValue());
	}
}
