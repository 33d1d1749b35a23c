/*
 * Registry for the arrest-extension package: plain constructors for ArrestType and
 * ArrestOfficialType, plus two element declarations that wrap those objects in JAXBElements named
 * Arrest and ArrestOfficial. Those wrappers are what ArrestReportType.setArrest and the list from
 * ArrestType.getRest expect.
 */
package org.albevo.icl.iead.policy_guide.arrest_extension;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    /**
     * Both names use the extension namespace that the XmlElementRef annotations on
     * ArrestReportType and ArrestType refer to.
     */
    private static final QName _Arrest_QNAME = new QName("http://iead.icl.albevo.org/policy-guide/arrest-extension", "Arrest");
    private static final QName _ArrestOfficial_QNAME = new QName("http://iead.icl.albevo.org/policy-guide/arrest-extension", "ArrestOfficial");

 
    public ObjectFactory() {
    }

    public ArrestOfficialType createArrestOfficialType() {
        return new ArrestOfficialType();
    }

    public ArrestType createArrestType() {
        return new ArrestType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrestType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://iead.icl.albevo.org/policy-guide/arrest-extension", name = "Arrest")
    public JAXBElement<ArrestType> createArrest(ArrestType value) {
        // The null scope gives a global element.
        return new JAXBElement<ArrestType>(_Arrest_QNAME, ArrestType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://iead.icl.albevo.org/policy-guide/arrest-extension", name = "ArrestOfficial")
    public JAXBElement<ArrestOfficialType> createArrestOfficial(ArrestOfficialType value) {
        // Example: createArrestOfficial(official) yields an ArrestOfficial element ready to add to
        // an ArrestType's getRest() list.
        return new JAXBElement<ArrestOfficialType>(_ArrestOfficial_QNAME, ArrestOfficialType.class, null, value);
    }

}
