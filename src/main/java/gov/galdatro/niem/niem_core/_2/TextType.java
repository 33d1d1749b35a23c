package gov.galdatro.niem.niem_core._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * TextType XML type adding no content to the proxy String type it extends, bound by field access.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TextType")
public class TextType
    extends gov.galdatro.niem.proxy.xsd._2.String
{


}
