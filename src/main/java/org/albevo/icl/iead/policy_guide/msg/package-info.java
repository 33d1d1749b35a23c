/**
 * Makes elements of this package qualified by the policy-guide msg namespace by default.
 */
@XmlSchema(namespace = "http://iead.icl.albevo.org/policy-guide/msg", elementFormDefault = XmlNsForm.QUALIFIED)
package org.albevo.icl.iead.policy_guide.msg;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
