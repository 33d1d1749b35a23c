/*
 * Test variant of the service that passes the config paths to SampleWebServiceImpl and swaps in a
 * TestWebServiceContext built from a given SAML assertion and base path.
 */
package org.albevo.icl.iead.policy_guide.test;

import com.sun.xml.wss.saml.internal.saml20.jaxb20.AssertionType;

import javax.xml.bind.JAXBElement;

import org.albevo.icl.iead.policy_guide.service.SampleWebServiceImpl;

public class TestWebServiceImpl extends SampleWebServiceImpl {

	public TestWebServiceImpl(JAXBElement<AssertionType> userSamlAssertion, String basePath, String sunxacmlConfigPath, String obligationHandlerConfigPath, String gfipmUserFilePath, String dataDirectoryPath) {
		super(sunxacmlConfigPath, obligationHandlerConfigPath, gfipmUserFilePath, dataDirectoryPath);
		
		// Assigned after super so later reads see the test context's assertion.
		wsContext = new TestWebServiceContext(userSamlAssertion, basePath);
	}

}
