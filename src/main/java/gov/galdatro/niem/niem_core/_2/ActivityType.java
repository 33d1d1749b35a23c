/*
 * JAXB-bound complex type holding a list of ActivityDateRepresentation elements, each kept as a
 * JAXBElement so its qualified name travels with its value. The getter creates the list lazily,
 * and isSet/unset let callers tell an absent property from a present one.
 */
package gov.galdatro.niem.niem_core._2;

import gov.galdatro.niem.domains.jxdm._4.ArrestType;
import gov.galdatro.niem.structures._2.ComplexObjectType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityType", propOrder = {
    "activityDateRepresentation"
})
@XmlSeeAlso({
    // Listing the subclass makes a context built from ActivityType also know ArrestType, so
    // subclass instances marshal as themselves.
    ArrestType.class
})
public class ActivityType
    extends ComplexObjectType
{

    @XmlElementRef(name = "ActivityDateRepresentation", namespace = "http://galdatro.gov/niem/niem-core/2.0", type = JAXBElement.class)
    protected List<JAXBElement<?>> activityDateRepresentation;

 
    public List<JAXBElement<?>> getActivityDateRepresentation() {
        if (activityDateRepresentation == null) {
            activityDateRepresentation = new ArrayList<JAXBElement<?>>();
        }
        return this.activityDateRepresentation;
    }

    public boolean isSetActivityDateRepresentation() {
        return ((this.activityDateRepresentation!= null)&&(!this.activityDateRepresentation.isEmpty()));
    }

    // Dropping the list makes the next getter call return a fresh empty one.
    public void unsetActivityDateRepresentation() {
        this.activityDateRepresentation = null;
    }

}
