/**
 * Binds every class in this package to the JXDM 4.0 namespace.
 */
@XmlSchema(namespace = "http://galdatro.gov/niem/domains/jxdm/4.0", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.galdatro.niem.domains.jxdm._4;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
