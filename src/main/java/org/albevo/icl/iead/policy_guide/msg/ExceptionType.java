package org.albevo.icl.iead.policy_guide.msg;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExceptionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExceptionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Code"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExceptionType", propOrder = {
    "code"
})
public class ExceptionType {

    // Held as a JAXBElement so the unqualified Code element name travels with the value. Null
    // means the element is left out when marshalling.
    @XmlElementRef(name = "Code", type = JAXBElement.class)
    protected JAXBElement<String> code;

    /**
     * Gets the value of the code property.
     * 
     */
    public JAXBElement<String> getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     */
    public void setCode(JAXBElement<String> value) {
        this.code = value;
    }

    /**
     * Returns true if code is set.
     * 
     */
    public boolean isSetCode() {
        // True whenever the wrapper exists, even if the wrapped value is nil.
        return (this.code!= null);
    }

}
