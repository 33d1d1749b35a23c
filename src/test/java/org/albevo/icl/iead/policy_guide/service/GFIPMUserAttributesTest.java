/*
 * Checks that GFIPMUserAttributes, given a tab-separated metadata table, builds a map looked up by
 * the SAML Attribute Name column whose entries carry an XML Schema datatype URI taken from the
 * Data Type column.
 */
package org.albevo.icl.iead.policy_guide.service;

import java.io.ByteArrayInputStream;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

/**
 * The attribute map is built once per JVM; the build gives each test class a JVM of its own.
 */
public class GFIPMUserAttributesTest {

	@Test
	public void takesDatatypesFromTheThirdColumnAndFallsBackToString() {
		// The first line is a header; Boolean and Date have XML Schema types of those names, while
		// Telephone Number has none and must come back as string.
		String metadata = "Attribute Name\tDescription\tData Type\tMulti-Valued\tSAML Attribute Name\n"
				+ "Sworn\tSworn officer\tBoolean\tNo\tgfipm:2.0:user:SwornLawEnforcementOfficerIndicator\n"
				+ "Birth\tBirth date\tDate\tNo\tgfipm:2.0:user:BirthDate\n"
				+ "Phone\tTelephone\tTelephone Number\tNo\tgfipm:2.0:user:TelephoneNumber\n";
		Map<String, XACMLAttribute> map = new GFIPMUserAttributes(new ByteArrayInputStream(metadata.getBytes())).getMap();
		Assert.assertEquals("http://www.w3.org/2001/XMLSchema#boolean", map.get("gfipm:2.0:user:SwornLawEnforcementOfficerIndicator").getDatatype());
		Assert.assertEquals("http://www.w3.org/2001/XMLSchema#date", map.get("gfipm:2.0:user:BirthDate").getDatatype());
		Assert.assertEquals("http://www.w3.org/2001/XMLSchema#string", map.get("gfipm:2.0:user:TelephoneNumber").getDatatype());
	}
}
