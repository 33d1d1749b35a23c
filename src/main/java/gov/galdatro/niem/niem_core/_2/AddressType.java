/*
 * Holds a NIEM address as a list of representations. Each entry is a JAXBElement whose name picks
 * the substitute that was read or is to be written. The list is created on the first get and
 * shared with the caller, who adds or removes entries on it directly, since there is no setter.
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
@XmlType(name = "AddressType", propOrder = {
    "addressRepresentation"
})
public class AddressType
    extends ComplexObjectType
{

    // AddressRepresentation heads a substitution group, so entries arrive under a member's name,
    // such as StructuredAddress.
    @XmlElementRef(name = "AddressRepresentation", namespace = "http://galdatro.gov/niem/niem-core/2.0", type = JAXBElement.class)
    protected List<JAXBElement<?>> addressRepresentation;

 
    // Returns the live list, not a copy, so entries added through it are marshalled.
    public List<JAXBElement<?>> getAddressRepresentation() {
        if (addressRepresentation == null) {
            addressRepresentation = new ArrayList<JAXBElement<?>>();
        }
        return this.addressRepresentation;
    }

    // Reports false for an empty list as well as for a null one.
    public boolean isSetAddressRepresentation() {
        return ((this.addressRepresentation!= null)&&(!this.addressRepresentation.isEmpty()));
    }

    public void unsetAddressRepresentation() {
        this.addressRepresentation = null;
    }

}
