/*
 * Base for handlers of one obligation id; fulfill gets named arguments plus a resource, and
 * validateArguments checks them against expected classes.
 */
package org.albevo.icl.iead.policy_guide.obligation;

import java.util.Map;

public abstract class ObligationHandler {

	public abstract String getHandledObligationId();

	public abstract boolean fulfill( Map<String, Object> arguments, Object resource ) throws ObligationHandlerException;

	/**
	 * Counts must match first, then each expected id is looked up; a missing or null value fails
	 * isInstance, so types {a: String} with arguments {b: "x"} passes the count but throws for a.
	 */
	public static void validateArguments(Map<String, Class<?>> argumentTypeMap, Map<String, Object> argumentMap) throws InvalidObligationArgumentException, ObligationHandlerException {

		int typeMapSize = argumentTypeMap.entrySet().size();
		int argMapSize = argumentMap.entrySet().size();

		if(typeMapSize != argMapSize)
			throw new ObligationHandlerException("Expected " + typeMapSize + " arguments. Received " + argMapSize + " arguments.");

		for( String argId : argumentTypeMap.keySet() ) {
			Class<?> expectedClazz = argumentTypeMap.get(argId);
			Object argValue = argumentMap.get(argId);
			if( !expectedClazz.isInstance( argValue ) )
				throw new InvalidObligationArgumentException(argId, expectedClazz );
		}
	}
}
