/*
 * Checks ObligationHandler.validateArguments against a declaration of two arguments. A matching
 * map passes. A map of another size raises the general ObligationHandlerException. A map of the
 * right size with a missing or wrongly typed entry raises InvalidObligationArgumentException,
 * whose message names that argument.
 */
package org.albevo.icl.iead.policy_guide.obligation;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

public class ObligationHandlerTest {

	private static final Map<String, Class<?>> TYPES = new HashMap<String, Class<?>>();
	static {
		TYPES.put("RecordId", String.class);
		TYPES.put("AccessDateTime", Date.class);
	}

	/**
	 * Takes alternating ids and values, so ("RecordId", "Record-2") gives one entry; an odd count
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private static Map<String, Object> arguments(Object... idsAndValues) {
		Map<String, Object> arguments = new HashMap<String, Object>();
		for (int i = 0; i < idsAndValues.length; i += 2) {
			arguments.put((String) idsAndValues[i], idsAndValues[i + 1]);
		}
		return arguments;
	}

	@Test
	public void acceptsArgumentsOfTheDeclaredTypes() throws Exception {
		ObligationHandler.validateArguments(TYPES, arguments("RecordId", "Record-2", "AccessDateTime", new Date()));
	}

	@Test
	public void refusesAnotherNumberOfArguments() {
		try {
			ObligationHandler.validateArguments(TYPES, arguments("RecordId", "Record-2"));
			Assert.fail();
		} catch (ObligationHandlerException e) {
			Assert.assertFalse(e instanceof InvalidObligationArgumentException);
		}
	}

	/**
	 * An extra argument in place of a declared one leaves the declared one missing.
	 */
	@Test
	public void refusesAMissingOrWronglyTypedArgument() throws Exception {
		for (Map<String, Object> arguments : new Map[] {
				arguments("RecordId", "Record-2", "Extra", new Date()),
				arguments("RecordId", "Record-2", "AccessDateTime", "2026-12-17") }) {
			try {
				ObligationHandler.validateArguments(TYPES, arguments);
				Assert.fail();
			} catch (InvalidObligationArgumentException e) {
				Assert.assertTrue(e.getMessage().contains("AccessDateTime"));
			}
		}
	}
}
