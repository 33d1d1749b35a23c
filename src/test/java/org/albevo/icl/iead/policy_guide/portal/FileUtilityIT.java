/*
 * Integration test against the deployed FileUtility servlet. It writes a file into the temp dir,
 * fetches it with both the view and the download operation, and checks that a name stepping out of
 * that dir gets 404.
 */
package org.albevo.icl.iead.policy_guide.portal;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Assert;
import org.junit.Test;

/**
 * Asks the running web application's FileUtility servlet for files. The build's Jetty gives the
 * web application target/tmp as its servlet temp dir.
 */
public class FileUtilityIT {

	/**
	 * Targets a fixed local port and context path, so the web application must already be running
	 * there.
	 */
	private static HttpURLConnection get(String query) throws Exception {
		return (HttpURLConnection) new URL("http://localhost:8080/m2wsp/FileUtility?" + query).openConnection();
	}

	@Test
	public void servesAFileOfTheTempDirAsXml() throws Exception {
		Files.write(new File("target/tmp/FileUtilityIT.xml").toPath(), "<result/>".getBytes("UTF-8"));
		for (String op : new String[] { "view", "download" }) {
			HttpURLConnection connection = get("op=" + op + "&fileName=FileUtilityIT.xml");
			Assert.assertEquals(200, connection.getResponseCode());
			Assert.assertTrue(connection.getContentType().startsWith("text/xml"));
			try (InputStream is = connection.getInputStream()) {
				Assert.assertEquals("<result/>", new String(is.readAllBytes(), "UTF-8"));
			}
		}
	}

	@Test
	public void refusesANameLeadingOutOfTheTempDir() throws Exception {
		// Two parent steps from target/tmp lead to the pom.xml beside target, so a 404 shows the
		// name was refused rather than resolved.
		Assert.assertEquals(404, get("op=view&fileName=../../pom.xml").getResponseCode());
	}
}
