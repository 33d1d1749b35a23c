/*
 * Checks that SAMLAssertionParser reads the test folder's user05 SAML 2.0 assertion file with the
 * expected ID and issuer.
 */
package org.albevo.icl.iead.policy_guide.portal;

import com.sun.xml.wss.saml.internal.saml20.jaxb20.AssertionType;

import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.Assert;
import org.junit.Test;

public class SAMLAssertionParserTest {

	@Test
	public void parsesASaml2Assertion() throws Exception {
		try (InputStream is = new FileInputStream("src/test/saml_assertion_user05.xml")) {
			// getValue unwraps the JAXB element to the AssertionType inside it.
			AssertionType assertion = SAMLAssertionParser.parseAssertion(is).getValue();
			Assert.assertEquals("_assertion_user05", assertion.getID());
			Assert.assertEquals("urn:example:gfipm:idp", assertion.getIssuer().getValue());
		}
	}
}
