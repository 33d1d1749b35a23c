package org.albevo.icl.iead.policy_guide.msg;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import org.albevo.icl.iead.policy_guide.arrest_exchange.ArrestReportType;

/**
 * <p>Java class for ReadResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReadResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://iead.icl.albevo.org/policy-guide/arrest-exchange}ArrestReport"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadResponseType", propOrder = {
    "arrestReport"
})
public class ReadResponseType {

    // ArrestReport is in the arrest-exchange namespace, not msg. The wrapper must carry that QName
    // or the element marshals under the wrong name.
    @XmlElementRef(name = "ArrestReport", namespace = "http://iead.icl.albevo.org/policy-guide/arrest-exchange", type = JAXBElement.class)
    protected JAXBElement<ArrestReportType> arrestReport;

    /**
     * Gets the value of the arrestReport property.
     * 
     */
    public JAXBElement<ArrestReportType> getArrestReport() {
        return arrestReport;
    }

    /**
     * Sets the value of the arrestReport property.
     * 
     */
    public void setArrestReport(JAXBElement<ArrestReportType> value) {
        this.arrestReport = value;
    }

    /**
     * Returns true if arrestReport is set.
     * 
     */
    public boolean isSetArrestReport() {
        // True whenever the wrapper exists, even if the wrapped value is nil.
        return (this.arrestReport!= null);
    }

}
