/*
 * Extends the jxdm ArrestType with a list of ArrestOfficial elements, each wrapped in a
 * JAXBElement named in the extension namespace.
 */
package org.albevo.icl.iead.policy_guide.arrest_extension;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrestType", propOrder = {
    "rest"
})
public class ArrestType
    extends gov.galdatro.niem.domains.jxdm._4.ArrestType
{

    // These elements are written after the content inherited from the base type.
    @XmlElementRef(name = "ArrestOfficial", namespace = "http://iead.icl.albevo.org/policy-guide/arrest-extension", type = JAXBElement.class)
    protected List<JAXBElement<ArrestOfficialType>> rest;

 
    // Lazily created live list; an empty list writes no ArrestOfficial elements.
    public List<JAXBElement<ArrestOfficialType>> getRest() {
        if (rest == null) {
            rest = new ArrayList<JAXBElement<ArrestOfficialType>>();
        }
        return this.rest;
    }

}
