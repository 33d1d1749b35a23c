/*
 * Turns a stream of SAML 2.0 assertion XML into a JAXB element, using a context built for
 * AssertionType on every call; any parsing failure propagates to the caller.
 */
package org.albevo.icl.iead.policy_guide.portal;

import com.sun.xml.wss.saml.internal.saml20.jaxb20.AssertionType;

import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

public class SAMLAssertionParser {

	/**
	 * Parses a SAML 2.0 assertion from the given stream.
	 */
	public static JAXBElement<AssertionType> parseAssertion(InputStream is) throws Exception {
		JAXBContext jc = JAXBContext.newInstance(AssertionType.class);

		Unmarshaller u = jc.createUnmarshaller();
		return (JAXBElement<AssertionType>)u.unmarshal(is);
	}

}
