package gov.galdatro.niem.structures._2;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry for the structures namespace, which declares no elements of its own.
 */
@XmlRegistry
public class ObjectFactory
{

 
    public ObjectFactory() {
    }

}
