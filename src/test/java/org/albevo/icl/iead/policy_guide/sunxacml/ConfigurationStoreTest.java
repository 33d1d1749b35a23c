/*
 * Checks that ConfigurationStore builds the default PDP's policy finder modules from the webapp's
 * SunXACMLConfig.xml, and that it rejects a configuration whose defaultPDP names no pdp element.
 * Both tests share one servlet context that reads resources from src/main/webapp on disk.
 */
package org.albevo.icl.iead.policy_guide.sunxacml;

import com.sun.xacml.UnknownIdentifierException;
import com.sun.xacml.finder.PolicyFinderModule;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

import org.albevo.icl.iead.policy_guide.test.TestWebServiceContext;
import org.junit.Assert;
import org.junit.Test;

public class ConfigurationStoreTest {

	private static final ServletContext SERVLET_CONTEXT = TestWebServiceContext.servletContext("src/main/webapp");

	/**
	 * The reference module reads its mapping, and so its policies, only through the servlet context.
	 */
	@Test
	public void buildsTheConfiguredModulesWithTheServletContext() throws Exception {
		// Keying by class collapses modules of the same type, so the size check below counts
		// distinct module classes.
		Map<Class<?>, PolicyFinderModule> modules = new HashMap<Class<?>, PolicyFinderModule>();
		try (InputStream is = new FileInputStream("src/main/webapp/META-INF/policies/SunXACMLConfig.xml")) {
			for (Object module : new ConfigurationStore(is, SERVLET_CONTEXT).getDefaultPDPConfig().getPolicyFinder().getFinder().getModules()) {
				modules.put(module.getClass(), (PolicyFinderModule) module);
			}
		}
		Assert.assertEquals(2, modules.size());
		Assert.assertTrue(modules.containsKey(RequestPolicyFinderModule.class));
		// The reference is resolved with type 0 and no version constraints or metadata; the test
		// needs only a non-null policy back.
		Assert.assertNotNull(modules.get(ReferencePolicyFinderModule.class)
				.findPolicy(URI.create("Arresting-Agency-Policy"), 0, null, null).getPolicy());
	}

	@Test(expected = UnknownIdentifierException.class)
	public void refusesAConfigurationWithoutItsDefaultPdp() throws Exception {
		// defaultPDP names "pdp" but the only pdp element is named "other", so there is no default
		// configuration to build.
		String config = "<config defaultPDP=\"pdp\"><pdp name=\"other\"/></config>";
		new ConfigurationStore(new ByteArrayInputStream(config.getBytes()), SERVLET_CONTEXT).getDefaultPDPConfig();
	}
}
