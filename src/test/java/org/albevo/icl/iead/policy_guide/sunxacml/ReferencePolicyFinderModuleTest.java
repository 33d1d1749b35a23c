/*
 * Checks that ReferencePolicyFinderModule, reading the webapp's PolicyReferences.xml from disk,
 * resolves a mapped reference to the policy with that ID. It also checks that an unmapped
 * reference gets a not-applicable result holding no policy.
 */
package org.albevo.icl.iead.policy_guide.sunxacml;

import com.sun.xacml.finder.PolicyFinder;
import com.sun.xacml.finder.PolicyFinderResult;

import java.net.URI;

import org.junit.Assert;
import org.junit.Test;

public class ReferencePolicyFinderModuleTest {

	private static PolicyFinderResult find(String reference) throws Exception {
		ReferencePolicyFinderModule module = new ReferencePolicyFinderModule("src/main/webapp/META-INF/policies", "PolicyReferences.xml");
		// The module is initialised with a fresh, empty PolicyFinder before any lookup is made.
		module.init(new PolicyFinder());
		return module.findPolicy(URI.create(reference), 0, null, null);
	}

	@Test
	public void findsAMappedPolicy() throws Exception {
		Assert.assertEquals(URI.create("Arresting-Agency-Policy"), find("Arresting-Agency-Policy").getPolicy().getId());
	}

	@Test
	public void givesAnEmptyResultForAnUnmappedReference() throws Exception {
		PolicyFinderResult result = find("Unknown-Policy");
		Assert.assertTrue(result.notApplicable());
		Assert.assertNull(result.getPolicy());
	}
}
