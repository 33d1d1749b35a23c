/*
 * Obligation handler that composes a data-access notice for an email recipient and writes it to
 * the log instead of sending it. fulfill validates six named arguments against argumentTypeMap and
 * logs their raw values. It then fills the bracketed placeholders in the supplied message template
 * with the record, requestor, agency and access time, and logs the finished To/Subject/Message
 * text. Any exception inside the try becomes an ObligationHandlerException.
 */
package org.albevo.icl.iead.policy_guide.obligation.impl;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.logging.Logger;

import org.albevo.icl.iead.policy_guide.obligation.ObligationHandler;
import org.albevo.icl.iead.policy_guide.obligation.ObligationHandlerException;

public class NotifyViaEmailImpl extends ObligationHandler {

	public static final String HANDLED_OBLIGATION_ID = "NotifyViaEmail";

	public static final String TARGETEMAIL_ID = "ArrestingOfficerEmailAddress";
	public static final String MESSAGE_ID = "Message";
	public static final String RECORDID_ID = "RecordId";
	public static final String REQUESTORID_ID = "RequestorId";
	public static final String REQUESTORAGENCYNAME_ID = "RequestorAgencyName";
	public static final String ACCESSDATETIME_ID = "AccessDateTime";

	private static final Logger log = Logger.getLogger(NotifyViaEmailImpl.class.getName());

	private static final Map<String, Class<?>> argumentTypeMap =  new HashMap<String, Class<?>>();
	static {
		argumentTypeMap.put(TARGETEMAIL_ID, String.class);
		argumentTypeMap.put(MESSAGE_ID, String.class);
		argumentTypeMap.put(RECORDID_ID, String.class);
		argumentTypeMap.put(REQUESTORID_ID, String.class);
		argumentTypeMap.put(REQUESTORAGENCYNAME_ID, String.class);
		argumentTypeMap.put(ACCESSDATETIME_ID, Date.class);
	}

	@Override
	public boolean fulfill(Map<String, Object> arguments, Object resource)
			throws ObligationHandlerException {

		validateArguments(argumentTypeMap, arguments);

		String targetEmailAddress = (String)arguments.get(TARGETEMAIL_ID);
		String message = (String)arguments.get(MESSAGE_ID);
		String recordId = (String)arguments.get(RECORDID_ID);
		String requestorId = (String)arguments.get(REQUESTORID_ID);
		String requestorAgencyName = (String)arguments.get(REQUESTORAGENCYNAME_ID);
		Date accessDatetime = (Date)arguments.get(ACCESSDATETIME_ID);

		try {

			// Date and time are formatted separately in FULL style and joined by one space. This
			// combined string is what replaces [AccessDateTime] in the template.
			String accessedDatetimeStr = DateFormat.getDateInstance(DateFormat.FULL).format(accessDatetime);
			accessedDatetimeStr = accessedDatetimeStr + " " + DateFormat.getTimeInstance(DateFormat.FULL).format(accessDatetime);

			String argumentsMessage = "args: \n"
					+ "targetEmail: " + targetEmailAddress + "\n"
					+ "message: " + message + "\n"
					+ "recordid: " + recordId + "\n"
					+ "requestorid: " + requestorId + "\n"
					+ "requestoragency: " + requestorAgencyName + "\n"
					+ "datetime: " + accessedDatetimeStr;
			log.info(argumentsMessage);
			
			String processedMessage = message;
			// Each placeholder is the argument name in square brackets, escaped so the brackets
			// match literally in the regex. quoteReplacement stops a $ or \ in the value from
			// being read as a group reference. Example: the template "Record [RecordId] read by
			// [RequestorId]" with RecordId "R-1" and RequestorId "u7" becomes "Record R-1 read by
			// u7".
			processedMessage = processedMessage.replaceAll("\\["+RECORDID_ID+"\\]", Matcher.quoteReplacement(recordId));
			processedMessage = processedMessage.replaceAll("\\["+REQUESTORID_ID+"\\]", Matcher.quoteReplacement(requestorId));
			processedMessage = processedMessage.replaceAll("\\["+REQUESTORAGENCYNAME_ID+"\\]", Matcher.quoteReplacement(requestorAgencyName));
			processedMessage = processedMessage.replaceAll("\\["+ACCESSDATETIME_ID+"\\]", accessedDatetimeStr);

			String emailStr = "Fulfilling the NotifyViaEmail Obligation:\n"+
							  "To: "+targetEmailAddress +"\n"+
							  "Subject: Notification of Data Access\n"+
							  "Message:\n"+
							   processedMessage;

			log.info(emailStr);

			// Returns true whenever composing and logging succeed; no delivery outcome is checked.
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
