/*
 * Registry that JAXB reads to learn the JXDM elements. Each XmlElementDecl method declares one
 * global element and wraps a core value in a JAXBElement under the matching static QName.
 * ArrestType's element-reference fields expect exactly these wrappers.
 */
package gov.galdatro.niem.domains.jxdm._4;

import gov.galdatro.niem.niem_core._2.IdentificationType;
import gov.galdatro.niem.niem_core._2.LocationType;
import gov.galdatro.niem.niem_core._2.OrganizationType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    /**
     * Each QName must match the namespace and name in its XmlElementDecl below.
     */
    private static final QName _ArrestAgency_QNAME = new QName("http://galdatro.gov/niem/domains/jxdm/4.0", "ArrestAgency");
    private static final QName _ArrestLocation_QNAME = new QName("http://galdatro.gov/niem/domains/jxdm/4.0", "ArrestLocation");
    private static final QName _ArrestAgencyRecordIdentification_QNAME = new QName("http://galdatro.gov/niem/domains/jxdm/4.0", "ArrestAgencyRecordIdentification");

 
    public ObjectFactory() {
    }

    /**
     * Returns an empty arrest whose three references are null, so each isSet method reports false
     * until it is set.
     */
    public ArrestType createArrestType() {
        return new ArrestType();
    }

    public EnforcementOfficialType createEnforcementOfficialType() {
        return new EnforcementOfficialType();
    }

    @XmlElementDecl(namespace = "http://galdatro.gov/niem/domains/jxdm/4.0", name = "ArrestAgency")
    public JAXBElement<OrganizationType> createArrestAgency(OrganizationType value) {
        // A null scope marks a global element, so this wrapper fits any reference to ArrestAgency,
        // not just the one in ArrestType.
        return new JAXBElement<OrganizationType>(_ArrestAgency_QNAME, OrganizationType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://galdatro.gov/niem/domains/jxdm/4.0", name = "ArrestLocation")
    public JAXBElement<LocationType> createArrestLocation(LocationType value) {
        return new JAXBElement<LocationType>(_ArrestLocation_QNAME, LocationType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://galdatro.gov/niem/domains/jxdm/4.0", name = "ArrestAgencyRecordIdentification")
    public JAXBElement<IdentificationType> createArrestAgencyRecordIdentification(IdentificationType value) {
        return new JAXBElement<IdentificationType>(_ArrestAgencyRecordIdentification_QNAME, IdentificationType.class, null, value);
    }

}
