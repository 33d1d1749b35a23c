/*
 * JAXB registry with one factory method that creates new USStateCodeType instances for binding.
 */
package gov.galdatro.niem.fips_5_2._2;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{

 
    public ObjectFactory() {
    }

    public USStateCodeType createUSStateCodeType() {
        return new USStateCodeType();
    }

}
