/**
 * Qualified form puts the local elements of the NIEM core types in this namespace as well.
 */
@XmlSchema(namespace = "http://galdatro.gov/niem/niem-core/2.0", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.galdatro.niem.niem_core._2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
