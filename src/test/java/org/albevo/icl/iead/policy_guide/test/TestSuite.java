/*
 * JUnit tests drive the Read operation end to end through TestWebServiceImpl, which takes the
 * user's SAML assertion from a file in place of a live request. Each case pairs an assertion with
 * a record ID and checks the XACML decision, the obligation IDs, and whether the arrest record
 * comes back. Configuration locations under META-INF are handed to the service beside BASE_PATH
 * rather than prefixed with it. A separate test submits many reads of one service instance from a
 * thread pool.
 */
package org.albevo.icl.iead.policy_guide.test;

import com.sun.xml.wss.saml.internal.saml20.jaxb20.AssertionType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import oasis.names.tc.xacml._2_0.context.schema.os.ResponseType;
import oasis.names.tc.xacml._2_0.context.schema.os.ResultType;
import oasis.names.tc.xacml._2_0.policy.schema.os.ObligationType;
import oasis.names.tc.xacml._2_0.policy.schema.os.ObligationsType;

import org.albevo.icl.iead.policy_guide.arrest_exchange.ArrestReportType;
import org.albevo.icl.iead.policy_guide.arrest_extension.ArrestType;
import org.albevo.icl.iead.policy_guide.msg.ReadRequestType;
import org.albevo.icl.iead.policy_guide.msg.ReadResponseType;
import org.albevo.icl.iead.policy_guide.service.ObjectFactoryFactory;
import org.junit.Assert;
import org.junit.Test;

public class TestSuite {
	/**
	 * Relative to the working directory, so tests must run from the project root; "src/test" on
	 * Unix.
	 */
	public static final String BASE_PATH = "src" + File.separator + "test";
	public static final String META_INF_PATH = BASE_PATH + File.separator + "META-INF";
	public static final String SUNXACML_CONFIG_PATH = File.separator + "META-INF" + File.separator + "policies" + File.separator + "SunXACMLConfig.xml";
	public static final String OBLIGATION_HANDLER_CONFIG_PATH = File.separator + "META-INF" + File.separator + "ObligationHandlerConfig.xml";
	public static final String GFIPM_USER_FILE_PATH = File.separator + "META-INF" + File.separator + "gfipm-metadata-2.0-user.txt";
	public static final String DATA_DIRECTORY_PATH = File.separator + "META-INF" + File.separator + "records";
	/**
	 * Order matters: testCaseHelper places LogValidAccess at index 0 and NotifyViaEmail at index
	 * 1.
	 */
	public static final String[] EXPECTED_OBLIGATION_IDS = { "LogValidAccess", "NotifyViaEmail" };
	/**
	 * Replaced on every testCaseHelper call, so it holds only the latest case's service.
	 */
	private TestWebServiceImpl wsImpl;
	
	@Test
	public void testCase1() throws Exception {
		String assertionFilename = "saml_assertion_user01.xml";
		String recordId = "Record-1";
		String expectedDecision = "Deny";
		
		// An empty expected array means no obligations may appear.
		testCaseHelper(assertionFilename, recordId, expectedDecision, new String[0]);
	}
	
	@Test
	public void testCase2() throws Exception {
		String assertionFilename = "saml_assertion_user02.xml";
		String recordId = "Record-2";
		String expectedDecision = "Permit";
		
		testCaseHelper(assertionFilename, recordId, expectedDecision, new String[0]);
	}
	
	@Test
	public void testCase3() throws Exception {
		String assertionFilename = "saml_assertion_user03.xml";
		String recordId = "Record-2";
		String expectedDecision = "Permit";
		
		testCaseHelper(assertionFilename, recordId, expectedDecision, new String[0]);
	}
	
	@Test
	public void testCase4() throws Exception {
		String assertionFilename = "saml_assertion_user04.xml";
		String recordId = "Record-1";
		String expectedDecision = "Deny";
		
		testCaseHelper(assertionFilename, recordId, expectedDecision, new String[0]);
	}
	
	@Test
	public void testCase5() throws Exception {
		String assertionFilename = "saml_assertion_user05.xml";
		String recordId = "Record-1";
		String expectedDecision = "Deny";
		
		testCaseHelper(assertionFilename, recordId, expectedDecision, new String[0]);
	}
	
	@Test
	public void testCase6() throws Exception {
		String assertionFilename = "saml_assertion_user05.xml";
		String recordId = "Record-2";
		String expectedDecision = "Permit";
		
		// The only case expecting both obligations; the same user reading Record-1 in testCase5 is
		// denied.
		testCaseHelper(assertionFilename, recordId, expectedDecision, EXPECTED_OBLIGATION_IDS);
	}

	/**
	 * Case 6 read at once by several callers of one service, as the container shares its endpoint.
	 */
	@Test
	public void concurrentReadsOfOneService() throws Exception {
		// One instance serves every task, so any state it keeps between reads is shared across
		// threads.
		TestWebServiceImpl service = new TestWebServiceImpl(readSamlAssertion("saml_assertion_user05.xml"), BASE_PATH, SUNXACML_CONFIG_PATH, OBLIGATION_HANDLER_CONFIG_PATH, GFIPM_USER_FILE_PATH, DATA_DIRECTORY_PATH);
		ReadRequestType readRequest = new ReadRequestType();
		readRequest.setRecordId(ObjectFactoryFactory.msgOF.createRecordId("Record-2"));
		// Eight threads run 120 submissions, about 15 reads per thread, so reads overlap.
		ExecutorService callers = Executors.newFixedThreadPool(8);
		List<Future<ReadResponseType>> readResponses = new ArrayList<Future<ReadResponseType>>();
		for (int i = 0; i < 120; i++) {
			// All tasks share the same request object, which the service only reads.
			readResponses.add(callers.submit(() -> service.read(readRequest)));
		}
		for (Future<ReadResponseType> readResponse : readResponses) {
			// get() rethrows a failed read as ExecutionException, failing the test; the arrest
			// must be present, which testCaseHelper ties to a Permit.
			Assert.assertNotNull(readResponse.get().getArrestReport().getValue().getArrest());
		}
		// Reached only after every future has completed, so shutdown drops no work.
		callers.shutdown();
	}

	private void testCaseHelper(String assertionFilename, String recordId, String expectedDecision, String[] expectedObligationIds) throws Exception {
		JAXBElement<AssertionType> samlAssertion = readSamlAssertion(assertionFilename);
		wsImpl = new TestWebServiceImpl(samlAssertion, BASE_PATH, SUNXACML_CONFIG_PATH, OBLIGATION_HANDLER_CONFIG_PATH, GFIPM_USER_FILE_PATH, DATA_DIRECTORY_PATH);

		ReadRequestType readRequest = new ReadRequestType();
		readRequest.setRecordId(ObjectFactoryFactory.msgOF.createRecordId(recordId));
		ReadResponseType readResponse = wsImpl.read(readRequest);
		Assert.assertNotNull(readResponse);
		
		ArrestReportType arrestReport = readResponse.getArrestReport().getValue(); 
		
		ResponseType xacmlResponse = arrestReport.getResponse().getValue();
		// Only the first XACML result is checked.
		ResultType xacmlResult = xacmlResponse.getResult().get(0);
		Assert.assertEquals("XACML Decision", expectedDecision, xacmlResult.getDecision().value());

		ObligationsType obligations = xacmlResult.getObligations();
		if (obligations != null) {
			// Two fixed slots by ID: receiving just NotifyViaEmail gives {null, "NotifyViaEmail"},
			// which fails against EXPECTED_OBLIGATION_IDS, and any present obligations fail
			// against an empty expected array because the lengths differ.
			String[] actualObligationIds = new String[2];
			for (ObligationType obligation : obligations.getObligation()) {
				String obligationId = obligation.getObligationId();
				if (obligation.getObligationId().equals("NotifyViaEmail")) {
					actualObligationIds[1] = obligationId;
				} else if (obligation.getObligationId().equals("LogValidAccess")) {
					actualObligationIds[0] = obligationId;
				} else {
					// An unrecognised obligation aborts the case rather than being ignored.
					throw new RuntimeException("Unknown obligation received: " + obligationId);
				}
			}
			Assert.assertArrayEquals(expectedObligationIds, actualObligationIds);
		} else {
			// A missing obligations element passes only when no obligations were expected.
			Assert.assertArrayEquals(expectedObligationIds, new String[0]);
		}

		JAXBElement<ArrestType> jaxbArrest = arrestReport.getArrest(); 
		// A Permit must return the arrest with the requested ID; any other decision must return no
		// arrest element at all.
		if (expectedDecision.equals("Permit")) {
			ArrestType arrest = jaxbArrest.getValue();
			String actualRecordId = arrest.getId();
			Assert.assertEquals(recordId, actualRecordId);
		} else {
			Assert.assertNull(jaxbArrest);
		}
	}
	
	private JAXBElement<AssertionType> readSamlAssertion(String assertionFilename) throws JAXBException {
		// Assertion files sit directly under BASE_PATH, e.g. src/test/saml_assertion_user01.xml.
		File samlAssertionFile = new File(BASE_PATH, assertionFilename);
		JAXBContext jc = JAXBContext.newInstance(AssertionType.class);
		Unmarshaller u = jc.createUnmarshaller();
		// Unchecked cast: unmarshalling the SAML schema root yields a JAXBElement wrapping the
		// AssertionType.
		return (JAXBElement<AssertionType>) u.unmarshal(samlAssertionFile);
	}

	
	/**
	 * Runs only testCase1, outside JUnit.
	 */
	public static void main(String[] args) throws Exception {
		new TestSuite().testCase1();
	}
}
