/*
 * A checked exception for the service's SOAP fault, carrying an ExceptionType detail that
 * getFaultInfo returns.
 */
package org.albevo.icl.iead.policy_guide.ws;

import javax.xml.ws.WebFault;

import org.albevo.icl.iead.policy_guide.msg.ExceptionType;

@WebFault(name = "Exception", targetNamespace = "http://iead.icl.albevo.org/policy-guide/msg")
public class FaultMsg extends Exception {
	/**
	 * Set only by the constructors and may be null if a caller passes null.
	 */
	private ExceptionType faultInfo;

	public FaultMsg(String message, ExceptionType faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public FaultMsg(String message, ExceptionType faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public ExceptionType getFaultInfo() {
		return faultInfo;
	}

}
