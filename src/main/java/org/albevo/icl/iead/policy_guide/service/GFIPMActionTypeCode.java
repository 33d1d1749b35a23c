/*
 * Five action kinds, each carrying the capitalized code string that getCode returns, such as
 * "Read" for READ.
 */
package org.albevo.icl.iead.policy_guide.service;

public enum GFIPMActionTypeCode {
	CREATE("Create"),
	READ("Read"),
	UPDATE("Update"),
	DELETE("Delete"),
	SEARCH("Search");

	private final String code;

	private GFIPMActionTypeCode(String code) { this.code = code; }

	public String getCode() { return code; }

}
