/*
 * Stand-in for Sun's XACML ParsingException: a policy, request or configuration that can't be
 * read. Part of the com.sun.xacml replacement that hands the evaluation to Balana.
 */
package com.sun.xacml;

public class ParsingException extends Exception {

	public ParsingException(String message, Throwable cause) {
		super(message, cause);
	}
}
