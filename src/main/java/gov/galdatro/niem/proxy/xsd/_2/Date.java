/*
 * Wraps an XMLGregorianCalendar as the text of the proxy date element that the core ActivityDate
 * element carries.
 */
package gov.galdatro.niem.proxy.xsd._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Proxy for xs:date. The value is the element's text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "date", propOrder = {
    "value"
})
public class Date {

    // XmlSchemaType maps the field to xs:date in the schema, rather than to the xs:anySimpleType
    // that a calendar field gets by default.
    @XmlValue
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar value;

 
    public XMLGregorianCalendar getValue() {
        return value;
    }

    public void setValue(XMLGregorianCalendar value) {
        this.value = value;
    }

    public boolean isSetValue() {
        return (this.value!= null);
    }

}
