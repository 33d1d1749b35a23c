/*
 * Complex type holding OrganizationName elements, each a JAXBElement wrapping TextType. Values are
 * added through the list that the getter creates lazily, and isSet/unset report or discard that
 * list.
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
@XmlType(name = "OrganizationType", propOrder = {
    "organizationName"
})
public class OrganizationType
    extends ComplexObjectType
{

    @XmlElementRef(name = "OrganizationName", namespace = "http://galdatro.gov/niem/niem-core/2.0", type = JAXBElement.class)
    protected List<JAXBElement<TextType>> organizationName;

 
    // Example: getOrganizationName().add(element) on a new object first creates the list, then
    // stores one entry.
    public List<JAXBElement<TextType>> getOrganizationName() {
        if (organizationName == null) {
            organizationName = new ArrayList<JAXBElement<TextType>>();
        }
        return this.organizationName;
    }

    public boolean isSetOrganizationName() {
        return ((this.organizationName!= null)&&(!this.organizationName.isEmpty()));
    }

    // Sets the field to null; the next getter call creates a new empty list.
    public void unsetOrganizationName() {
        this.organizationName = null;
    }

}
