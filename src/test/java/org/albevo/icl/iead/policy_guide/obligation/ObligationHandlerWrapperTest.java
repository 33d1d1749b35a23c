/*
 * Runs ObligationHandlerWrapper end to end: a DOM obligation and a JAXB-unmarshalled XACML request
 * go in, and a stub handler records the arguments it is given. Each assignment tests one way of
 * producing a value: literal text, a bare designator, a designator or selector reduced by a
 * one-and-only function, a typed dateTime, and a designator padded with whitespace. A second test
 * checks that an obligation for another handler is refused.
 */
package org.albevo.icl.iead.policy_guide.obligation;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.parsers.DocumentBuilderFactory;

import oasis.names.tc.xacml._2_0.context.schema.os.ObjectFactory;
import oasis.names.tc.xacml._2_0.context.schema.os.RequestType;

import org.junit.Assert;
import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class ObligationHandlerWrapperTest {

	private static final String STRING = "http://www.w3.org/2001/XMLSchema#string";
	private static final String DATE_TIME = "http://www.w3.org/2001/XMLSchema#dateTime";
	private static final String FUNCTION = "urn:oasis:names:tc:xacml:1.0:function:";

	/**
	 * The subject id, the resource content's ContactEmailID, the resource-id and the current
	 * date-time are the values that the obligation's assignments must resolve to.
	 */
	private static final String REQUEST = "<Request xmlns=\"urn:oasis:names:tc:xacml:2.0:context:schema:os\">"
			+ "<Subject><Attribute AttributeId=\"gfipm:2.0:user:FederationId\" DataType=\"" + STRING + "\"><AttributeValue>user05</AttributeValue></Attribute></Subject>"
			+ "<Resource><ResourceContent><Arrest><ContactEmailID>officer@example.org</ContactEmailID></Arrest></ResourceContent>"
			+ "<Attribute AttributeId=\"urn:oasis:names:tc:xacml:1.0:resource:resource-id\" DataType=\"" + STRING + "\"><AttributeValue>Record-2</AttributeValue></Attribute></Resource>"
			+ "<Action/>"
			+ "<Environment><Attribute AttributeId=\"urn:oasis:names:tc:xacml:1.0:environment:current-dateTime\" DataType=\"" + DATE_TIME + "\"><AttributeValue>2026-12-17T10:00:00Z</AttributeValue></Attribute></Environment>"
			+ "</Request>";

	private static final String OBLIGATION = "<Obligation xmlns=\"urn:oasis:names:tc:xacml:2.0:policy:schema:os\" ObligationId=\"Record\" FulfillOn=\"Permit\">"
			+ "<AttributeAssignment AttributeId=\"Text\" DataType=\"" + STRING + "\">Record [RecordId] was read</AttributeAssignment>"
			+ "<AttributeAssignment AttributeId=\"Bag\" DataType=\"" + STRING + "\"><ResourceAttributeDesignator AttributeId=\"urn:oasis:names:tc:xacml:1.0:resource:resource-id\" DataType=\"" + STRING + "\"/></AttributeAssignment>"
			+ "<AttributeAssignment AttributeId=\"Designator\" DataType=\"" + STRING + "\"><Apply FunctionId=\"" + FUNCTION + "string-one-and-only\"><SubjectAttributeDesignator AttributeId=\"gfipm:2.0:user:FederationId\" DataType=\"" + STRING + "\"/></Apply></AttributeAssignment>"
			+ "<AttributeAssignment AttributeId=\"Selector\" DataType=\"" + STRING + "\"><Apply FunctionId=\"" + FUNCTION + "string-one-and-only\"><AttributeSelector RequestContextPath=\"//*[local-name()='ContactEmailID']/text()\" DataType=\"" + STRING + "\"/></Apply></AttributeAssignment>"
			+ "<AttributeAssignment AttributeId=\"DateTime\" DataType=\"" + DATE_TIME + "\"><Apply FunctionId=\"" + FUNCTION + "dateTime-one-and-only\"><EnvironmentAttributeDesignator AttributeId=\"urn:oasis:names:tc:xacml:1.0:environment:current-dateTime\" DataType=\"" + DATE_TIME + "\"/></Apply></AttributeAssignment>"
			+ "<AttributeAssignment AttributeId=\"Indented\" DataType=\"" + STRING + "\">\n\t<ResourceAttributeDesignator AttributeId=\"urn:oasis:names:tc:xacml:1.0:resource:resource-id\" DataType=\"" + STRING + "\"/>\n</AttributeAssignment>"
			+ "</Obligation>";

	/**
	 * Filled by the stub handler, so each assertion reads what the wrapper passed for one
	 * AttributeId.
	 */
	private final Map<String, Object> received = new HashMap<String, Object>();

	private final ObligationHandler handler = new ObligationHandler() {
		public String getHandledObligationId() {
			// Must equal the obligation's ObligationId, and refusesAnObligationForAnotherHandler
			// changes that attribute to provoke a refusal.
			return "Record";
		}

		public boolean fulfill(Map<String, Object> arguments, Object resource) {
			received.putAll(arguments);
			return true;
		}
	};

	private static Element obligation() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness gives each DOM node its namespace URI and local name; without it,
		// getLocalName returns null for these elements.
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(OBLIGATION))).getDocumentElement();
	}

	@SuppressWarnings("unchecked")
	private static RequestType request() throws Exception {
		// Unmarshalling the Request root yields a JAXBElement, whose value is the RequestType.
		return ((JAXBElement<RequestType>) JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller()
				.unmarshal(new StringReader(REQUEST))).getValue();
	}

	@Test
	public void resolvesEachKindOfArgumentToItsJavaType() throws Exception {
		Assert.assertTrue(new ObligationHandlerWrapper(handler).fulfill(obligation(), request(), null));
		// Literal text is passed unchanged, and the bracketed RecordId is not substituted.
		Assert.assertEquals("Record [RecordId] was read", received.get("Text"));
		// A designator not wrapped in Apply yields the whole bag as a list, even when it holds one
		// value.
		Assert.assertEquals(Arrays.asList("Record-2"), received.get("Bag"));
		// The one-and-only function turns the single-value bag into a plain String.
		Assert.assertEquals("user05", received.get("Designator"));
		// The selector's XPath finds ContactEmailID inside the resource content through
		// local-name(), whatever its namespace.
		Assert.assertEquals("officer@example.org", received.get("Selector"));
		// A dateTime value arrives as a java.util.Date equal to the request's current-dateTime,
		// given here in epoch milliseconds.
		Assert.assertEquals(new Date(1797501600000L), received.get("DateTime"));
		// The newline and tab around the designator are ignored, so the result matches Bag.
		Assert.assertEquals(Arrays.asList("Record-2"), received.get("Indented"));
	}

	@Test(expected = ObligationHandlerException.class)
	public void refusesAnObligationForAnotherHandler() throws Exception {
		Element obligation = obligation();
		// Changing ObligationId to an id the stub does not handle must make fulfill throw.
		obligation.setAttribute("ObligationId", "Other");
		new ObligationHandlerWrapper(handler).fulfill(obligation, request(), null);
	}
}
