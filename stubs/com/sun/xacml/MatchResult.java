/*
 * Stand-in for Sun's XACML MatchResult: whether a policy's target matches a request, as Balana
 * decides it.
 */
package com.sun.xacml;

public class MatchResult {

	public static final int MATCH = org.wso2.balana.MatchResult.MATCH;

	private final int result;

	MatchResult(int result) {
		this.result = result;
	}

	public int getResult() {
		return result;
	}
}
