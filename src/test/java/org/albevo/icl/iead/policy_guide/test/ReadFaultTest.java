/*
 * Drives TestWebServiceImpl's read as user05 for cases that must end in a FaultMsg, then checks
 * the fault's message. Each case builds a fresh service from TestSuite's paths, changing only the
 * obligation handler configuration or the record ID. The nested handler lets a handler
 * configuration decline NotifyViaEmail.
 */
package org.albevo.icl.iead.policy_guide.test;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;

import org.albevo.icl.iead.policy_guide.msg.ReadRequestType;
import org.albevo.icl.iead.policy_guide.obligation.ObligationHandler;
import org.albevo.icl.iead.policy_guide.portal.SAMLAssertionParser;
import org.albevo.icl.iead.policy_guide.service.ObjectFactoryFactory;
import org.albevo.icl.iead.policy_guide.ws.FaultMsg;
import org.junit.Assert;
import org.junit.Test;

/**
 * Reads that must fault, and so return no record, through the same path as TestSuite.
 */
public class ReadFaultTest {

	/**
	 * Declines the NotifyViaEmail obligation.
	 */
	public static class UnfulfilledNotifyViaEmail extends ObligationHandler {
		public String getHandledObligationId() {
			return "NotifyViaEmail";
		}

		/**
		 * Returning false reports the obligation as not fulfilled, whatever the arguments or
		 * resource.
		 */
		public boolean fulfill(Map<String, Object> arguments, Object resource) {
			return false;
		}
	}

	private static String readFault(String obligationHandlerConfigPath, String recordId) throws Exception {
		// The user's assertion is read from TestSuite.BASE_PATH. Every other path comes from
		// TestSuite except the obligation handler configuration.
		TestWebServiceImpl wsImpl = new TestWebServiceImpl(SAMLAssertionParser.parseAssertion(new FileInputStream(new File(TestSuite.BASE_PATH, "saml_assertion_user05.xml"))),
				TestSuite.BASE_PATH, TestSuite.SUNXACML_CONFIG_PATH, obligationHandlerConfigPath,
				TestSuite.GFIPM_USER_FILE_PATH, TestSuite.DATA_DIRECTORY_PATH);
		ReadRequestType readRequest = new ReadRequestType();
		readRequest.setRecordId(ObjectFactoryFactory.msgOF.createRecordId(recordId));
		try {
			wsImpl.read(readRequest);
		} catch (FaultMsg e) {
			return e.getMessage();
		}
		// Reached only when read returns normally, so a successful read fails the test instead of
		// passing with no message.
		throw new AssertionError("read() returned instead of faulting");
	}

	@Test
	public void anObligationWithNoHandlerFaults() throws Exception {
		Assert.assertTrue(readFault("/obligation-handlers-missing-notify.xml", "Record-2").contains("No Handler found for Obligation ID: NotifyViaEmail"));
	}

	@Test
	public void anUnfulfilledObligationFaults() throws Exception {
		Assert.assertTrue(readFault("/obligation-handlers-unfulfilled-notify.xml", "Record-2").contains("NotifyViaEmail not fulfilled"));
	}

	/**
	 * With no record, the policy's selectors find nothing and the PDP answers Indeterminate.
	 */
	@Test
	public void aRecordIdWithNoRecordFaults() throws Exception {
		// Only the prefix is fixed; the status detail that follows it is not checked.
		Assert.assertTrue(readFault(TestSuite.OBLIGATION_HANDLER_CONFIG_PATH, "Record-9").startsWith("XACML Status: "));
	}
}
