/*
 * Complex type holding IdentificationID elements as JAXBElement wrappers around the schema's proxy
 * String type. There is no setter: callers add to the lazily created list returned by the getter,
 * and isSet/unset report or clear its state.
 */
package gov.galdatro.niem.niem_core._2;

import gov.galdatro.niem.structures._2.ComplexObjectType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentificationType", propOrder = {
    "identificationID"
})
public class IdentificationType
    extends ComplexObjectType
{

    // Fully qualified so the proxy String class is not confused with java.lang.String.
    @XmlElementRef(name = "IdentificationID", namespace = "http://galdatro.gov/niem/niem-core/2.0", type = JAXBElement.class)
    protected List<JAXBElement<gov.galdatro.niem.proxy.xsd._2.String>> identificationID;

 
    public List<JAXBElement<gov.galdatro.niem.proxy.xsd._2.String>> getIdentificationID() {
        if (identificationID == null) {
            identificationID = new ArrayList<JAXBElement<gov.galdatro.niem.proxy.xsd._2.String>>();
        }
        return this.identificationID;
    }

    // Returns false both when the list was never created and when it is empty.
    public boolean isSetIdentificationID() {
        return ((this.identificationID!= null)&&(!this.identificationID.isEmpty()));
    }

    public void unsetIdentificationID() {
        this.identificationID = null;
    }

}
