/*
 * Gives each NIEM object an optional s:id attribute, and the subclasses in the core and JXDM
 * packages inherit the field with its accessors.
 */
package gov.galdatro.niem.structures._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Base of the NIEM and exchange types. Its only content is the s:id attribute, which names a
 * record.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplexObjectType")
public class ComplexObjectType {

    /**
     * XmlID makes the value an ID that IDREFs in the same document can point at.
     * CollapsedStringAdapter trims the text it reads and shrinks runs of inner whitespace, so "
     * r1 " becomes "r1".
     */
    @XmlAttribute(name = "id", namespace = "http://galdatro.gov/niem/structures/2.0")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;

 
    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public boolean isSetId() {
        return (this.id!= null);
    }

}
