/*
 * Stand-in for Sun's XACML Evaluatable: an expression that Balana parsed and evaluates. Before any
 * expression is parsed, TypedSelectorFactory is put in place of Balana's selector factory.
 */
package com.sun.xacml.cond;

import com.sun.xacml.EvaluationCtx;
import com.sun.xacml.attr.TypedSelectorFactory;

public abstract class Evaluatable {

	static {
		TypedSelectorFactory.install();
	}

	private final org.wso2.balana.cond.Evaluatable expression;

	protected Evaluatable(org.wso2.balana.cond.Evaluatable expression) {
		this.expression = expression;
	}

	public EvaluationResult evaluate(EvaluationCtx context) {
		return new EvaluationResult(expression.evaluate(context.getContext()));
	}
}
