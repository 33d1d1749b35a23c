package gov.galdatro.niem.domains.jxdm._4;

import gov.galdatro.niem.structures._2.ComplexObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the extension's ArrestOfficialType, which carries the official's content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnforcementOfficialType")
public class EnforcementOfficialType
    extends ComplexObjectType
{


}
