package org.albevo.icl.iead.policy_guide.arrest_extension;

import gov.galdatro.niem.domains.jxdm._4.EnforcementOfficialType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * These two elements follow the inherited EnforcementOfficialType content, email first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrestOfficialType", propOrder = {
    "contactEmailID",
    "identificationID"
})
public class ArrestOfficialType
    extends EnforcementOfficialType
{

    // Both elements use the NIEM core namespace, though this type belongs to the extension
    // namespace.
    @XmlElementRef(name = "ContactEmailID", namespace = "http://galdatro.gov/niem/niem-core/2.0", type = JAXBElement.class)
    protected JAXBElement<gov.galdatro.niem.proxy.xsd._2.String> contactEmailID;
    // Single value, unlike IdentificationType, which keeps a list of IDs.
    @XmlElementRef(name = "IdentificationID", namespace = "http://galdatro.gov/niem/niem-core/2.0", type = JAXBElement.class)
    protected JAXBElement<gov.galdatro.niem.proxy.xsd._2.String> identificationID;

    /**
     * Gets the value of the contactEmailID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link gov.galdatro.niem.proxy.xsd._2.String }{@code >}
     *     
     */
    public JAXBElement<gov.galdatro.niem.proxy.xsd._2.String> getContactEmailID() {
        return contactEmailID;
    }

    /**
     * Sets the value of the contactEmailID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link gov.galdatro.niem.proxy.xsd._2.String }{@code >}
     *     
     */
    public void setContactEmailID(JAXBElement<gov.galdatro.niem.proxy.xsd._2.String> value) {
        this.contactEmailID = value;
    }

    // Null means ContactEmailID is absent. A present element whose value is null still counts as
    // set.
    public boolean isSetContactEmailID() {
        return (this.contactEmailID!= null);
    }

    /**
     * Gets the value of the identificationID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link gov.galdatro.niem.proxy.xsd._2.String }{@code >}
     *     
     */
    public JAXBElement<gov.galdatro.niem.proxy.xsd._2.String> getIdentificationID() {
        return identificationID;
    }

    /**
     * Sets the value of the identificationID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link gov.galdatro.niem.proxy.xsd._2.String }{@code >}
     *     
     */
    public void setIdentificationID(JAXBElement<gov.galdatro.niem.proxy.xsd._2.String> value) {
        this.identificationID = value;
    }

    // Tests only the wrapper, as isSetContactEmailID does.
    public boolean isSetIdentificationID() {
        return (this.identificationID!= null);
    }

}
