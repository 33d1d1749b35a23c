/**
 * Maps this package's XML types to the given namespace; local elements stay unqualified by
 * default.
 */
@XmlSchema(namespace = "http://galdatro.gov/niem/fips_5-2/2.0")
package gov.galdatro.niem.fips_5_2._2;

import javax.xml.bind.annotation.XmlSchema;
