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

	private static X509Certificate certificate(String store, String alias) throws Exception {
		KeyStore keyStore = KeyStore.getInstance("JKS");
		try (InputStream is = GFIPMCertificateValidatorTest.class.getResourceAsStream("/META-INF/keystores/" + store)) {
			keyStore.load(is, "changeit".toCharArray());
		}
		return (X509Certificate) keyStore.getCertificate(alias);
	}

	@Test
	public void acceptsTheClientCertificate() throws Exception {
		Assert.assertTrue(new GFIPMCertificateValidator().validate(certificate("client-keystore.jks", "client")));
	}

	/**
	 * The service's own certificate is in its validity period and signs itself, but the service's
	 * truststore does not hold it.
	 */
	@Test
	public void refusesACertificateThatTheTruststoreDoesNotHold() throws Exception {
		Assert.assertFalse(new GFIPMCertificateValidator().validate(certificate("client-truststore.jks", "samplews")));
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
