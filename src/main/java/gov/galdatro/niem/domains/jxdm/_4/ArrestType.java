/*
 * Maps the JXDM arrest activity onto Java for JAXB. ArrestType adds three optional element
 * references after the content it inherits from the core ActivityType, in the order that propOrder
 * lists. Each field holds a JAXBElement, so the element's name and namespace travel with the
 * value; the createArrest methods of this package's ObjectFactory build those wrappers. JAXB reads
 * and writes the fields directly. A null field means the element is left out, and each isSet
 * method tests only that.
 */
package gov.galdatro.niem.domains.jxdm._4;

import gov.galdatro.niem.niem_core._2.ActivityType;
import gov.galdatro.niem.niem_core._2.IdentificationType;
import gov.galdatro.niem.niem_core._2.LocationType;
import gov.galdatro.niem.niem_core._2.OrganizationType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * These elements follow the inherited ActivityType content: the arresting agency, the place of
 * the arrest and the agency's record identification.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrestType", propOrder = {
    "arrestAgency",
    "arrestLocation",
    "arrestAgencyRecordIdentification"
})
public class ArrestType
    extends ActivityType
{

    // Set these with createArrestAgency and its siblings, since JAXB resolves the reference
    // through the registry's element declaration of the same name and namespace.
    @XmlElementRef(name = "ArrestAgency", namespace = "http://galdatro.gov/niem/domains/jxdm/4.0", type = JAXBElement.class)
    protected JAXBElement<OrganizationType> arrestAgency;
    @XmlElementRef(name = "ArrestLocation", namespace = "http://galdatro.gov/niem/domains/jxdm/4.0", type = JAXBElement.class)
    protected JAXBElement<LocationType> arrestLocation;
    @XmlElementRef(name = "ArrestAgencyRecordIdentification", namespace = "http://galdatro.gov/niem/domains/jxdm/4.0", type = JAXBElement.class)
    protected JAXBElement<IdentificationType> arrestAgencyRecordIdentification;

 
    public JAXBElement<OrganizationType> getArrestAgency() {
        return arrestAgency;
    }

    // Stores the wrapper as given, so passing null drops the element from the next marshal.
    public void setArrestAgency(JAXBElement<OrganizationType> value) {
        this.arrestAgency = value;
    }

    public boolean isSetArrestAgency() {
        return (this.arrestAgency!= null);
    }

 
    public JAXBElement<LocationType> getArrestLocation() {
        return arrestLocation;
    }

    public void setArrestLocation(JAXBElement<LocationType> value) {
        this.arrestLocation = value;
    }

    public boolean isSetArrestLocation() {
        return (this.arrestLocation!= null);
    }

 
    public JAXBElement<IdentificationType> getArrestAgencyRecordIdentification() {
        return arrestAgencyRecordIdentification;
    }

    public void setArrestAgencyRecordIdentification(JAXBElement<IdentificationType> value) {
        this.arrestAgencyRecordIdentification = value;
    }

    public boolean isSetArrestAgencyRecordIdentification() {
        return (this.arrestAgencyRecordIdentification!= null);
    }

}
