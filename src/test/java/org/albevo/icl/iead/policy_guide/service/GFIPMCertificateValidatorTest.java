package org.albevo.icl.iead.policy_guide.service;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.Assert;
import org.junit.Test;

public class GFIPMCertificateValidatorTest {

	@Test
	public void acceptsTheClientCertificate() throws Exception {
		KeyStore keyStore = KeyStore.getInstance("JKS");
		try (InputStream is = getClass().getResourceAsStream("/META-INF/keystores/client-keystore.jks")) {
			keyStore.load(is, "changeit".toCharArray());
		}
		Assert.assertTrue(new GFIPMCertificateValidator().validate((X509Certificate) keyStore.getCertificate("client")));
	}

	/**
	 * The file holds an expired certificate and one that is not valid yet.
	 */
	@Test
	public void refusesCertificatesOutsideTheirValidityPeriod() throws Exception {
		try (InputStream is = new FileInputStream("src/test/certificates-outside-validity.pem")) {
			for (Certificate certificate : CertificateFactory.getInstance("X.509").generateCertificates(is)) {
				Assert.assertFalse(new GFIPMCertificateValidator().validate((X509Certificate) certificate));
			}
		}
	}
}
