package org.albevo.icl.iead.policy_guide.service;

import com.sun.xml.wss.impl.callback.CertificateValidationCallback;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

public class GFIPMCertificateValidator implements CertificateValidationCallback.CertificateValidator {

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
	return true;
    }

}
