/*
 * Content of an arrest report: one Arrest element from the extension namespace followed by XACML
 * context Request and Response elements, written in that order by propOrder. Each property is a
 * single JAXBElement, so the element's qualified name travels with its value. Unlike the
 * list-based types, null here means the element is absent, and isSet simply checks for null.
 */
package org.albevo.icl.iead.policy_guide.arrest_exchange;

import gov.galdatro.niem.structures._2.ComplexObjectType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import oasis.names.tc.xacml._2_0.context.schema.os.RequestType;
import oasis.names.tc.xacml._2_0.context.schema.os.ResponseType;

import org.albevo.icl.iead.policy_guide.arrest_extension.ArrestType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrestReportType", propOrder = {
    "arrest",
    "request",
    "response"
})
public class ArrestReportType
    extends ComplexObjectType
{

    // Lives in the extension namespace, not this package's; wrappers come from createArrest in the
    // extension ObjectFactory.
    @XmlElementRef(name = "Arrest", namespace = "http://iead.icl.albevo.org/policy-guide/arrest-extension", type = JAXBElement.class)
    protected JAXBElement<ArrestType> arrest;
    // Request and Response both use the XACML context namespace, differing only by local name.
    @XmlElementRef(name = "Request", namespace = "urn:oasis:names:tc:xacml:2.0:context:schema:os", type = JAXBElement.class)
    protected JAXBElement<RequestType> request;
    @XmlElementRef(name = "Response", namespace = "urn:oasis:names:tc:xacml:2.0:context:schema:os", type = JAXBElement.class)
    protected JAXBElement<ResponseType> response;

 
    public JAXBElement<ArrestType> getArrest() {
        return arrest;
    }

    // Passing null removes Arrest from output, after which isSetArrest returns false.
    public void setArrest(JAXBElement<ArrestType> value) {
        this.arrest = value;
    }

    public boolean isSetArrest() {
        return (this.arrest!= null);
    }

 
    public JAXBElement<RequestType> getRequest() {
        return request;
    }

    public void setRequest(JAXBElement<RequestType> value) {
        this.request = value;
    }

    public boolean isSetRequest() {
        return (this.request!= null);
    }

 
    public JAXBElement<ResponseType> getResponse() {
        return response;
    }

    public void setResponse(JAXBElement<ResponseType> value) {
        this.response = value;
    }

    public boolean isSetResponse() {
        return (this.response!= null);
    }

}
