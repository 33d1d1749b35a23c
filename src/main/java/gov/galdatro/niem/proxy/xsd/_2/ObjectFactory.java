/*
 * JAXB registry creating this package's Date and String types, the latter not java.lang.String.
 */
package gov.galdatro.niem.proxy.xsd._2;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{

 
    public ObjectFactory() {
    }

    public Date createDate() {
        return new Date();
    }

    public String createString() {
        return new String();
    }

}
