/*
 * Declares the NIEM core global elements for JAXB and builds their JAXBElement wrappers, each
 * under the static QName of the same name. The three substitution heads are typed as Object. Each
 * substitute names its head through substitutionHeadName, so a field that refers to the head
 * accepts the substitute, which is then written under its own name with a concrete type. The plain
 * create methods return new, empty instances of the core types.
 */
package gov.galdatro.niem.niem_core._2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry of the NIEM core elements. The abstract heads ActivityDateRepresentation,
 * AddressRepresentation and LocationState are written under the name of a substitute.
 */
@XmlRegistry
public class ObjectFactory
{

    private static final QName _ActivityDateRepresentation_QNAME = new QName("http://galdatro.gov/niem/niem-core/2.0", "ActivityDateRepresentation");
    private static final QName _ActivityDate_QNAME = new QName("http://galdatro.gov/niem/niem-core/2.0", "ActivityDate");
    private static final QName _AddressRepresentation_QNAME = new QName("http://galdatro.gov/niem/niem-core/2.0", "AddressRepresentation");
    private static final QName _StructuredAddress_QNAME = new QName("http://galdatro.gov/niem/niem-core/2.0", "StructuredAddress");
    private static final QName _ContactEmailID_QNAME = new QName("http://galdatro.gov/niem/niem-core/2.0", "ContactEmailID");
    private static final QName _IdentificationID_QNAME = new QName("http://galdatro.gov/niem/niem-core/2.0", "IdentificationID");
    private static final QName _LocationAddress_QNAME = new QName("http://galdatro.gov/niem/niem-core/2.0", "LocationAddress");
    private static final QName _LocationState_QNAME = new QName("http://galdatro.gov/niem/niem-core/2.0", "LocationState");
    /**
     * The element name holds a hyphen, which a Java identifier cannot, so the constant and the
     * create method drop it while the QName keeps the exact XML name.
     */
    private static final QName _LocationStateFIPS52AlphaCode_QNAME = new QName("http://galdatro.gov/niem/niem-core/2.0", "LocationStateFIPS5-2AlphaCode");
    private static final QName _OrganizationName_QNAME = new QName("http://galdatro.gov/niem/niem-core/2.0", "OrganizationName");

 
    public ObjectFactory() {
    }

    /**
     * Each plain create method returns a new instance on every call, with all of its fields unset.
     */
    public ActivityType createActivityType() {
        return new ActivityType();
    }

    public AddressType createAddressType() {
        return new AddressType();
    }

    public IdentificationType createIdentificationType() {
        return new IdentificationType();
    }

    public LocationType createLocationType() {
        return new LocationType();
    }

    public OrganizationType createOrganizationType() {
        return new OrganizationType();
    }

    public StructuredAddressType createStructuredAddressType() {
        return new StructuredAddressType();
    }

    public TextType createTextType() {
        return new TextType();
    }

    /**
     * The declared type is Object, so a wrapper made here carries no schema type of its own; a
     * date is wrapped with createActivityDate instead, which pairs a proxy date with the
     * ActivityDate element.
     */
    @XmlElementDecl(namespace = "http://galdatro.gov/niem/niem-core/2.0", name = "ActivityDateRepresentation")
    public JAXBElement<Object> createActivityDateRepresentation(Object value) {
        return new JAXBElement<Object>(_ActivityDateRepresentation_QNAME, Object.class, null, value);
    }

    /**
     * Substitutes for ActivityDateRepresentation, so a field declared against the head can hold
     * this wrapper, and it is marshalled as ActivityDate with the proxy date as its content.
     */
    @XmlElementDecl(namespace = "http://galdatro.gov/niem/niem-core/2.0", name = "ActivityDate", substitutionHeadNamespace = "http://galdatro.gov/niem/niem-core/2.0", substitutionHeadName = "ActivityDateRepresentation")
    public JAXBElement<gov.galdatro.niem.proxy.xsd._2.Date> createActivityDate(gov.galdatro.niem.proxy.xsd._2.Date value) {
        return new JAXBElement<gov.galdatro.niem.proxy.xsd._2.Date>(_ActivityDate_QNAME, gov.galdatro.niem.proxy.xsd._2.Date.class, null, value);
    }

    /**
     * AddressType's list refers to this head, so its entries are built with a substitute's method
     * such as createStructuredAddress.
     */
    @XmlElementDecl(namespace = "http://galdatro.gov/niem/niem-core/2.0", name = "AddressRepresentation")
    public JAXBElement<Object> createAddressRepresentation(Object value) {
        return new JAXBElement<Object>(_AddressRepresentation_QNAME, Object.class, null, value);
    }

    /**
     * Adding createStructuredAddress(s) to AddressType.getAddressRepresentation() writes a
     * StructuredAddress element inside that address.
     */
    @XmlElementDecl(namespace = "http://galdatro.gov/niem/niem-core/2.0", name = "StructuredAddress", substitutionHeadNamespace = "http://galdatro.gov/niem/niem-core/2.0", substitutionHeadName = "AddressRepresentation")
    public JAXBElement<StructuredAddressType> createStructuredAddress(StructuredAddressType value) {
        return new JAXBElement<StructuredAddressType>(_StructuredAddress_QNAME, StructuredAddressType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://galdatro.gov/niem/niem-core/2.0", name = "ContactEmailID")
    public JAXBElement<gov.galdatro.niem.proxy.xsd._2.String> createContactEmailID(gov.galdatro.niem.proxy.xsd._2.String value) {
        // ContactEmailID and IdentificationID both wrap the proxy string, whose value is the
        // element's text, and only the QName tells them apart.
        return new JAXBElement<gov.galdatro.niem.proxy.xsd._2.String>(_ContactEmailID_QNAME, gov.galdatro.niem.proxy.xsd._2.String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://galdatro.gov/niem/niem-core/2.0", name = "IdentificationID")
    public JAXBElement<gov.galdatro.niem.proxy.xsd._2.String> createIdentificationID(gov.galdatro.niem.proxy.xsd._2.String value) {
        return new JAXBElement<gov.galdatro.niem.proxy.xsd._2.String>(_IdentificationID_QNAME, gov.galdatro.niem.proxy.xsd._2.String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://galdatro.gov/niem/niem-core/2.0", name = "LocationAddress")
    public JAXBElement<AddressType> createLocationAddress(AddressType value) {
        // LocationAddress wraps a whole AddressType, whose list may hold several representations.
        return new JAXBElement<AddressType>(_LocationAddress_QNAME, AddressType.class, null, value);
    }

    /**
     * LocationState is another Object-typed head, so a state code is wrapped with
     * createLocationStateFIPS52AlphaCode, whose USStateCodeType value becomes the element's text.
     */
    @XmlElementDecl(namespace = "http://galdatro.gov/niem/niem-core/2.0", name = "LocationState")
    public JAXBElement<Object> createLocationState(Object value) {
        return new JAXBElement<Object>(_LocationState_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://galdatro.gov/niem/niem-core/2.0", name = "LocationStateFIPS5-2AlphaCode", substitutionHeadNamespace = "http://galdatro.gov/niem/niem-core/2.0", substitutionHeadName = "LocationState")
    public JAXBElement<gov.galdatro.niem.fips_5_2._2.USStateCodeType> createLocationStateFIPS52AlphaCode(gov.galdatro.niem.fips_5_2._2.USStateCodeType value) {
        return new JAXBElement<gov.galdatro.niem.fips_5_2._2.USStateCodeType>(_LocationStateFIPS52AlphaCode_QNAME, gov.galdatro.niem.fips_5_2._2.USStateCodeType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://galdatro.gov/niem/niem-core/2.0", name = "OrganizationName")
    public JAXBElement<TextType> createOrganizationName(TextType value) {
        return new JAXBElement<TextType>(_OrganizationName_QNAME, TextType.class, null, value);
    }

}
