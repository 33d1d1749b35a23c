/*
 * Exception reporting an obligation argument that is missing or not of its expected class.
 */
package org.albevo.icl.iead.policy_guide.obligation;

public class InvalidObligationArgumentException extends ObligationHandlerException {

	public InvalidObligationArgumentException( String argumentId, Class<?> clazz  ) {
		super("Argument: " + argumentId + " excepted to be an instanceof " + clazz.getName());
	}

}
