/*
 * Stand-in for Sun's XACML UnknownIdentifierException: a configuration names a pdp or a class
 * that can't be found. Part of the com.sun.xacml replacement that hands the evaluation to Balana.
 */
package com.sun.xacml;

public class UnknownIdentifierException extends Exception {

	public UnknownIdentifierException(String message) {
		super(message);
	}
}
