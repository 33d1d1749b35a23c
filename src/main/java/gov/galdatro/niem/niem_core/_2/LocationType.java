/*
 * Complex type holding LocationAddress elements, each a JAXBElement around an AddressType. The
 * getter builds the list on first use, and values are added to that returned list rather than
 * through a setter.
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
@XmlType(name = "LocationType", propOrder = {
    "locationAddress"
})
public class LocationType
    extends ComplexObjectType
{

    @XmlElementRef(name = "LocationAddress", namespace = "http://galdatro.gov/niem/niem-core/2.0", type = JAXBElement.class)
    protected List<JAXBElement<AddressType>> locationAddress;

 
    // Returns the live list, so callers' additions and removals change this object directly.
    public List<JAXBElement<AddressType>> getLocationAddress() {
        if (locationAddress == null) {
            locationAddress = new ArrayList<JAXBElement<AddressType>>();
        }
        return this.locationAddress;
    }

    // Example: after getLocationAddress().clear(), the list exists but this returns false.
    public boolean isSetLocationAddress() {
        return ((this.locationAddress!= null)&&(!this.locationAddress.isEmpty()));
    }

    public void unsetLocationAddress() {
        this.locationAddress = null;
    }

}
