package gov.galdatro.niem.appinfo._2;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry for the appinfo namespace, which declares no elements of its own.
 */
@XmlRegistry
public class ObjectFactory
{

 
    public ObjectFactory() {
    }

}
