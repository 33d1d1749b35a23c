/**
 * Sets this package's namespace and makes local elements namespace-qualified when marshalled.
 */
@XmlSchema(namespace = "http://iead.icl.albevo.org/policy-guide/arrest-exchange", elementFormDefault = XmlNsForm.QUALIFIED)
package org.albevo.icl.iead.policy_guide.arrest_exchange;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
