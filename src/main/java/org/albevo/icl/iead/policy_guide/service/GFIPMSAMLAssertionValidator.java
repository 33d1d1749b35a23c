/*
 * SAML validation hook in which only the stream-based three-argument validate does any work; the
 * other three overloads throw UnsupportedOperationException. That method converts the stream to a
 * DOM assertion and prints it. It rejects the assertion if SAMLUtil finds it outside its
 * Conditions time window, looks up a NameIdentifier for the console, and attaches the DOM element
 * to the caller's Subject. XWSS and stream errors are logged at SEVERE and rethrown as
 * SAMLValidationException.
 */
package org.albevo.icl.iead.policy_guide.service;

import com.sun.xml.wss.XWSSecurityException;
import com.sun.xml.wss.impl.callback.SAMLAssertionValidator;
import com.sun.xml.wss.impl.callback.SAMLValidator;
import com.sun.xml.wss.saml.util.SAMLUtil;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GFIPMSAMLAssertionValidator implements SAMLValidator {

	public GFIPMSAMLAssertionValidator() {
	}

	@Override
	public void validate(Element element, Map map, Subject subject) throws SAMLAssertionValidator.SAMLValidationException {
		throw new UnsupportedOperationException("Not supported yet.1");
	}

	@Override
	public void validate(XMLStreamReader xmlStreamReader, Map map, Subject subject) throws SAMLAssertionValidator.SAMLValidationException {
		System.out.println("<<<<<<<<<<<<<<<<<<WSP: Validating SAML Assertion>>>>>>>>>>>>>>>");
		try {
			// The DOM built here is the one object that the time check inspects and the Subject
			// receives.
			Element domSamlAssertion=SAMLUtil.createSAMLAssertion(xmlStreamReader);

			try {
				// A failure to print is reported on the console and ignored, so it never blocks
				// validation.
				dumpDomNode(domSamlAssertion);
			} catch (TransformerException ex) {
				System.out.println("Error Dumping SAML Assertion");
			}

			// Only the Conditions time window is checked here. A false result stops the method
			// before anything is added to the Subject.
			if (!SAMLUtil.validateTimeInConditionsStatement(domSamlAssertion)) {
				throw new SAMLAssertionValidator.SAMLValidationException("SAML Assertion is outside its Conditions time window");
			}
			// validate the SAML using XWSS built SAML libraries
			System.out.println("<<<<<<<<<<<<<<<<<<<WSP:SAML Validation Successful>>>>>>>>>>>>>>>");
			// Takes the first match in the SAML 2.0 assertion namespace. nid stays null when there
			// is none, and it is used only in the printed line.
			NodeList nidList = domSamlAssertion.getElementsByTagNameNS("urn:oasis:names:tc:SAML:2.0:assertion", "NameIdentifier");
			Node nid = null;
			System.out.println("WSP:Here");
			if (nidList.getLength() > 0) {
				nid = nidList.item(0);
			}
			System.out.println("WSP:And here"+nid);
			// now add the SAML assertion to the Subjects public Credentials/
			// Could have used private credentials.
			subject.getPublicCredentials().add(domSamlAssertion);

		} catch (XWSSecurityException ex) {
			Logger.getLogger(GFIPMSAMLAssertionValidator.class.getName()).log(Level.SEVERE, null, ex);
			throw new SAMLAssertionValidator.SAMLValidationException(ex);
		} catch (XMLStreamException ex) {
			Logger.getLogger(GFIPMSAMLAssertionValidator.class.getName()).log(Level.SEVERE, null, ex);
			throw new SAMLAssertionValidator.SAMLValidationException(ex);
		}

	}

	@Override
	public void validate(Element element) throws SAMLAssertionValidator.SAMLValidationException {
		throw new UnsupportedOperationException("Not supported yet.3");
	}

	@Override
	public void validate(XMLStreamReader reader) throws SAMLAssertionValidator.SAMLValidationException {
		throw new UnsupportedOperationException("Not supported yet.4");
	}

	/**
	 * Serializes the node to standard output between start and end markers, using an identity
	 * Transformer created without a stylesheet.
	 */
	private static void dumpDomNode(Node node) throws TransformerException {

		System.out.println("==== DebugUtil.dumpDomNode(...) Start ====");

		DOMSource domSource = new DOMSource(node);
		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer xform = tf.newTransformer();

		xform.transform(domSource, new StreamResult(System.out));
		System.out.println();

		System.out.println("==== DebugUtil.dumpDomNode(...) End ====");
	}
}
