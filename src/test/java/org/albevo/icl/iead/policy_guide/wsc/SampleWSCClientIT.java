/*
 * Runs SampleWSCClient.main with a record ID and a test user's assertion file, then checks the
 * request, response and record files it leaves under target. Each run first deletes that user's
 * three files, so output left by an earlier run cannot make an absence check pass or a content
 * check read stale data.
 */
package org.albevo.icl.iead.policy_guide.wsc;

import java.io.File;
import java.nio.file.Files;

import org.junit.Assert;
import org.junit.Test;

/**
 * Runs the client as its users do, against the web application that the build starts, through
 * the token-service stand-in.
 */
public class SampleWSCClientIT {

	private static String[] run(String recordId, String user) throws Exception {
		// The order matches the arguments main receives: request, response, then record data.
		String[] files = { "target/" + user + "-request.xml", "target/" + user + "-response.xml", "target/" + user + "-data.xml" };
		for (String file : files) {
			Files.deleteIfExists(new File(file).toPath());
		}
		SampleWSCClient.main(new String[] { recordId, "src/test/saml_assertion_" + user + ".xml", files[0], files[1], files[2] });
		return files;
	}

	private static String read(String file) throws Exception {
		return new String(Files.readAllBytes(new File(file).toPath()), "UTF-8");
	}

	@Test
	public void permittedReadWritesTheRequestTheResponseAndTheRecord() throws Exception {
		String[] files = run("Record-2", "user05");
		Assert.assertTrue(read(files[0]).contains("GFIPM:IDP:ExampleIDP:USER:user05"));
		String response = read(files[1]);
		Assert.assertTrue(response.contains("<Decision>Permit</Decision>"));
		Assert.assertTrue(response.contains("ObligationId=\"LogValidAccess\""));
		Assert.assertTrue(response.contains("ObligationId=\"NotifyViaEmail\""));
		Assert.assertTrue(read(files[2]).contains("id=\"Record-2\""));
	}

	@Test
	public void deniedReadWritesNoRecord() throws Exception {
		String[] files = run("Record-1", "user01");
		Assert.assertTrue(read(files[1]).contains("<Decision>Deny</Decision>"));
		// A Deny still leaves a response file, but no record file may be written.
		Assert.assertFalse(new File(files[2]).exists());
	}

	/**
	 * The service holds no Record-3, so it answers with a fault.
	 */
	@Test
	public void faultedReadWritesNothing() throws Exception {
		// A fault must leave none of the three files behind, not even the request.
		for (String file : run("Record-3", "user05")) {
			Assert.assertFalse(new File(file).exists());
		}
	}
}
