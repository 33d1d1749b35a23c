/*
 * Obligation handler that records a permitted access as one INFO log entry. fulfill checks the
 * caller's arguments against argumentTypeMap, takes out the record, requestor, action and two
 * timestamps, and formats the dates. It logs them as five "Name: value" lines and then reports
 * success. getHandledObligationId returns the identifier this handler answers to.
 */
package org.albevo.icl.iead.policy_guide.obligation.impl;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.albevo.icl.iead.policy_guide.obligation.ObligationHandler;
import org.albevo.icl.iead.policy_guide.obligation.ObligationHandlerException;

public class LogValidAccessImpl extends ObligationHandler {

	public static final String HANDLED_OBLIGATION_ID = "LogValidAccess";

	public static final String RECORDID_ID = "RecordId";
	public static final String REQUESTORID_ID = "RequestorId";
	public static final String ACTIONTYPE_ID = "ActionType";
	public static final String ACCESSDATETIME_ID = "AccessDateTime";
	public static final String EXPIRATIONDATETIME_ID = "ExpirationDateTime";

	private static final Logger log = Logger.getLogger(LogValidAccessImpl.class.getName());

	/**
	 * Maps each expected argument name to its Java type. It is filled once in the static block and
	 * passed to validateArguments on every fulfill call.
	 */
	private static final Map<String, Class<?>> argumentTypeMap =  new HashMap<String, Class<?>>();
	static {
		argumentTypeMap.put(RECORDID_ID, String.class);
		argumentTypeMap.put(REQUESTORID_ID, String.class);
		argumentTypeMap.put(ACTIONTYPE_ID, String.class);
		argumentTypeMap.put(ACCESSDATETIME_ID, Date.class);
		argumentTypeMap.put(EXPIRATIONDATETIME_ID, Date.class);
	}

	@Override
	public boolean fulfill(Map<String, Object> argumentMap, Object resource)
			throws ObligationHandlerException {


		validateArguments(argumentTypeMap, argumentMap);

		// The casts sit outside the try, so a failure here is not wrapped in
		// ObligationHandlerException; only formatting and logging errors are wrapped.
		String recordId = (String)argumentMap.get(RECORDID_ID);
		String requestorId = (String)argumentMap.get(REQUESTORID_ID);
		String actionType = (String)argumentMap.get(ACTIONTYPE_ID);
		Date accessDateTime = (Date)argumentMap.get(ACCESSDATETIME_ID);
		Date expDateTime = (Date)argumentMap.get(EXPIRATIONDATETIME_ID);

		try {
			// FULL style for both date and time uses the JVM default locale and time zone, so the
			// logged text depends on the host's settings.
			String accessDtStr = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL).format(accessDateTime);
			String expDtStr = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL).format(expDateTime);

			String message =
					RECORDID_ID + ": " + recordId + "\n" +
					REQUESTORID_ID + ": " + requestorId + "\n" +
					ACTIONTYPE_ID + ": " + actionType + "\n" +
					ACCESSDATETIME_ID + ": " + accessDtStr + "\n" +
					EXPIRATIONDATETIME_ID + ": " + expDtStr;
			log.info(message);

			return true;
		}
		catch(Exception e) {

			throw new ObligationHandlerException(e);
		}
	}

	@Override
	public String getHandledObligationId() {
		return HANDLED_OBLIGATION_ID;
	}

}
