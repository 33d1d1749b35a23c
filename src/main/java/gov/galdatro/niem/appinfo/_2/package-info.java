/**
 * Binds every class in this package to the NIEM appinfo namespace.
 */
@XmlSchema(namespace = "http://galdatro.gov/niem/appinfo/2.0")
package gov.galdatro.niem.appinfo._2;

import javax.xml.bind.annotation.XmlSchema;
