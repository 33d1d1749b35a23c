/*
 * Checks that GFIPMSAMLAssertionValidator accepts a SAML 2.0 assertion whose Conditions window
 * holds the present moment, and refuses one whose window has already closed. The helper builds a
 * minimal assertion around two instants and puts a StAX reader on its root element. It passes that
 * reader to the validator with an empty map and a fresh Subject, which the caller then inspects.
 */
package org.albevo.icl.iead.policy_guide.service;

import com.sun.xml.wss.impl.callback.SAMLAssertionValidator.SAMLValidationException;

import java.io.StringReader;
import java.time.Instant;
import java.util.HashMap;

import javax.security.auth.Subject;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.junit.Assert;
import org.junit.Test;
import org.w3c.dom.Element;

public class GFIPMSAMLAssertionValidatorTest {

	private static Subject validate(Instant notBefore, Instant notOnOrAfter) throws Exception {
		// Instant.toString gives ISO-8601 UTC text, the xs:dateTime form SAML uses; IssueInstant
		// reuses notBefore.
		String assertion = "<saml2:Assertion xmlns:saml2=\"urn:oasis:names:tc:SAML:2.0:assertion\" ID=\"_test\" IssueInstant=\"" + notBefore
				+ "\" Version=\"2.0\"><saml2:Issuer>urn:example:gfipm:idp</saml2:Issuer><saml2:Conditions NotBefore=\"" + notBefore
				+ "\" NotOnOrAfter=\"" + notOnOrAfter + "\"/></saml2:Assertion>";
		XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(assertion));
		// nextTag moves the reader from the document start to the Assertion start element, so the
		// validator receives the element rather than the prolog.
		reader.nextTag();
		Subject subject = new Subject();
		new GFIPMSAMLAssertionValidator().validate(reader, new HashMap<Object, Object>(), subject);
		return subject;
	}

	@Test
	public void putsAnAssertionInsideItsWindowIntoTheSubject() throws Exception {
		Instant now = Instant.now();
		Subject subject = validate(now.minusSeconds(3600), now.plusSeconds(3600));
		// Only the first public credential is read, which is enough because the Subject starts
		// with none.
		Element assertion = (Element) subject.getPublicCredentials().iterator().next();
		Assert.assertEquals("_test", assertion.getAttribute("ID"));
	}

	@Test(expected = SAMLValidationException.class)
	public void refusesAnAssertionWhoseWindowHasPassed() throws Exception {
		Instant now = Instant.now();
		validate(now.minusSeconds(7200), now.minusSeconds(3600));
	}
}
