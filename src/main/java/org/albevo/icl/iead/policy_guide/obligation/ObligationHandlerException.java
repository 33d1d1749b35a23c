/*
 * Checked exception for obligation handling failures, built from a message, a cause, or both.
 */
package org.albevo.icl.iead.policy_guide.obligation;

public class ObligationHandlerException extends java.lang.Exception {

	public ObligationHandlerException(String message, Throwable cause) {
		super(message, cause);
	}

	public ObligationHandlerException(Throwable cause) {
		super(cause);
	}

	public ObligationHandlerException(String message) {
		super(message);
	}
}
