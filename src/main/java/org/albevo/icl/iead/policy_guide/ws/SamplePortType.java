/*
 * Declares the SOAP contract for one Read operation: a ReadRequest element in the msg namespace
 * goes in, a ReadResponse element comes out, and failures surface as FaultMsg.
 * SampleWebService.getSamplePort returns a client proxy implementing this interface.
 */
package org.albevo.icl.iead.policy_guide.ws;

import gov.galdatro.niem.domains.jxdm._4.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.albevo.icl.iead.policy_guide.msg.ReadRequestType;
import org.albevo.icl.iead.policy_guide.msg.ReadResponseType;

/**
 * XmlSeeAlso lists each ObjectFactory so the JAXB context also binds the NIEM, XACML context and
 * arrest schema types nested inside requests and responses; BARE style makes the request and
 * response elements themselves the message parts rather than wrapping them in an operation
 * element.
 */
@WebService(targetNamespace = "http://iead.icl.albevo.org/policy-guide/ws", name = "SamplePortType")
@XmlSeeAlso({ ObjectFactory.class, gov.galdatro.niem.proxy.xsd._2.ObjectFactory.class, org.albevo.icl.iead.policy_guide.msg.ObjectFactory.class, oasis.names.tc.xacml._2_0.context.schema.os.ObjectFactory.class, gov.galdatro.niem.niem_core._2.ObjectFactory.class, org.albevo.icl.iead.policy_guide.arrest_extension.ObjectFactory.class, gov.galdatro.niem.appinfo._2.ObjectFactory.class, org.albevo.icl.iead.policy_guide.arrest_exchange.ObjectFactory.class, gov.galdatro.niem.structures._2.ObjectFactory.class, gov.galdatro.niem.fips_5_2._2.ObjectFactory.class })

@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SamplePortType {

	/**
	 * 
	 * @param parameters
	 * @return returns org.albevo.icl.iead.policy_guide.msg.ReadResponseType
	 * @throws FaultMsg
	 */
	@WebResult(targetNamespace = "http://iead.icl.albevo.org/policy-guide/msg", partName = "parameters", name = "ReadResponse")
	@WebMethod(operationName = "Read")
	public ReadResponseType read(
			@WebParam(targetNamespace = "http://iead.icl.albevo.org/policy-guide/msg", partName = "parameters", name = "ReadRequest")
			ReadRequestType parameters) throws FaultMsg;

}
