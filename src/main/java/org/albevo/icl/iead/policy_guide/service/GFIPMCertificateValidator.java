package org.albevo.icl.iead.policy_guide.service;

import com.sun.xml.wss.impl.callback.CertificateValidationCallback;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertPathValidator;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.PKIXParameters;
import java.security.cert.X509Certificate;
import java.util.Collections;

public class GFIPMCertificateValidator implements CertificateValidationCallback.CertificateValidator {

    /**
     * The service's truststore, as its WSDL policy names it. Metro leaves the trust check to this
     * validator once it is configured.
     */
    private static final String TRUSTSTORE_PATH = "/META-INF/keystores/samplews-truststore.jks";
    private static final String TRUSTSTORE_PASSWORD = "changeit";

    public GFIPMCertificateValidator() {
    }

    @Override
    public boolean validate(X509Certificate xc) throws CertificateValidationCallback.CertificateValidationException {
	System.out.println(" Certificate Subject DN: " + xc.getSubjectDN());
	// reject certificates outside their validity period
	try {
	    xc.checkValidity();
	} catch (CertificateExpiredException e) {
	    return false;
	} catch (CertificateNotYetValidException e) {
	    return false;
	}
	// reject certificates that the truststore neither holds nor has the issuer of
	try (InputStream is = GFIPMCertificateValidator.class.getResourceAsStream(TRUSTSTORE_PATH)) {
	    KeyStore trustStore = KeyStore.getInstance("JKS");
	    trustStore.load(is, TRUSTSTORE_PASSWORD.toCharArray());
	    PKIXParameters parameters = new PKIXParameters(trustStore);
	    parameters.setRevocationEnabled(false);
	    CertPathValidator.getInstance("PKIX").validate(
		    CertificateFactory.getInstance("X.509").generateCertPath(Collections.singletonList(xc)), parameters);
	} catch (GeneralSecurityException | IOException e) {
	    return false;
	}
	return true;
    }

}
