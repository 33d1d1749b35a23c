/*
 * Registry for the arrest-exchange package: builds ArrestReportType instances and declares the
 * global ArrestReport element, wrapping a report in a JAXBElement so it can be marshalled as a
 * document root.
 */
package org.albevo.icl.iead.policy_guide.arrest_exchange;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    /**
     * One shared QName keeps every wrapper's name identical to the XmlElementDecl.
     */
    private static final QName _ArrestReport_QNAME = new QName("http://iead.icl.albevo.org/policy-guide/arrest-exchange", "ArrestReport");

 
    public ObjectFactory() {
    }

    public ArrestReportType createArrestReportType() {
        return new ArrestReportType();
    }

    @XmlElementDecl(namespace = "http://iead.icl.albevo.org/policy-guide/arrest-exchange", name = "ArrestReport")
    public JAXBElement<ArrestReportType> createArrestReport(ArrestReportType value) {
        // A null scope makes JAXBElement use the global scope, matching a top-level element.
        return new JAXBElement<ArrestReportType>(_ArrestReport_QNAME, ArrestReportType.class, null, value);
    }

}
