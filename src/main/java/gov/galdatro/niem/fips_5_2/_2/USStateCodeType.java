package gov.galdatro.niem.fips_5_2._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A FIPS 5-2 alphabetic state code, such as GA. The code is the element's text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "USStateCodeType", propOrder = {
    "value"
})
public class USStateCodeType {

    @XmlValue
    protected String value;

 
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSetValue() {
        return (this.value!= null);
    }

}
