/*
 * Complex type holding LocationState elements whose JAXBElement values are not fixed to one Java
 * type. The list is created lazily by the getter, and isSet/unset report or clear it.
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
@XmlType(name = "StructuredAddressType", propOrder = {
    "locationState"
})
public class StructuredAddressType
    extends ComplexObjectType
{

    // The wildcard parameter lets one list mix elements whose wrapped values differ in type.
    @XmlElementRef(name = "LocationState", namespace = "http://galdatro.gov/niem/niem-core/2.0", type = JAXBElement.class)
    protected List<JAXBElement<?>> locationState;

 
    public List<JAXBElement<?>> getLocationState() {
        if (locationState == null) {
            locationState = new ArrayList<JAXBElement<?>>();
        }
        return this.locationState;
    }

    // An empty list counts as unset, same as a null field.
    public boolean isSetLocationState() {
        return ((this.locationState!= null)&&(!this.locationState.isEmpty()));
    }

    public void unsetLocationState() {
        this.locationState = null;
    }

}
