package org.albevo.icl.iead.policy_guide.msg;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReadRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReadRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://iead.icl.albevo.org/policy-guide/msg}RecordId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadRequestType", propOrder = {
    "recordId"
})
public class ReadRequestType {

    // Referenced as a global element, so the value must be a JAXBElement named RecordId in the msg
    // namespace, such as one from createRecordId.
    @XmlElementRef(name = "RecordId", namespace = "http://iead.icl.albevo.org/policy-guide/msg", type = JAXBElement.class)
    protected JAXBElement<String> recordId;

    /**
     * Gets the value of the recordId property.
     * 
     */
    public JAXBElement<String> getRecordId() {
        return recordId;
    }

    /**
     * Sets the value of the recordId property.
     * 
     */
    public void setRecordId(JAXBElement<String> value) {
        this.recordId = value;
    }

    /**
     * Returns true if recordId is set.
     * 
     */
    public boolean isSetRecordId() {
        // True whenever the wrapper exists, even if the wrapped value is nil.
        return (this.recordId!= null);
    }

}
