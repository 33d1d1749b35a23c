package org.albevo.icl.iead.policy_guide.service;

/**
 * Convenience class for holding jaxb object factories.
 */
public class ObjectFactoryFactory {

	// AppInfo 2.0 elements
	public static final gov.galdatro.niem.appinfo._2.ObjectFactory aiOF = 
		new gov.galdatro.niem.appinfo._2.ObjectFactory();

	// JXDM 4.0 elements
	public static final gov.galdatro.niem.domains.jxdm._4.ObjectFactory jxdmOF = 
		new gov.galdatro.niem.domains.jxdm._4.ObjectFactory();

	// FIPS Data Types 5-2 elements
	public static final gov.galdatro.niem.fips_5_2._2.ObjectFactory fipsOF = 
		new gov.galdatro.niem.fips_5_2._2.ObjectFactory();

	// NIEM Core 2.0 elements
	public static final gov.galdatro.niem.niem_core._2.ObjectFactory niemOF = 
		new gov.galdatro.niem.niem_core._2.ObjectFactory();

	public static final gov.galdatro.niem.proxy.xsd._2.ObjectFactory niemProxyOF = 
		new gov.galdatro.niem.proxy.xsd._2.ObjectFactory();

	// structures 2.0 elements
	public static final gov.galdatro.niem.structures._2.ObjectFactory niemStructOF = 
		new gov.galdatro.niem.structures._2.ObjectFactory();

	// Project specific Exchange elements
	public static final org.albevo.icl.iead.policy_guide.arrest_exchange.ObjectFactory exchOF =
		new org.albevo.icl.iead.policy_guide.arrest_exchange.ObjectFactory();

	// Project specific Extension elements ( ArrestType )
	public static final org.albevo.icl.iead.policy_guide.arrest_extension.ObjectFactory extOF =
		new org.albevo.icl.iead.policy_guide.arrest_extension.ObjectFactory();

	// Message elements
    public static final org.albevo.icl.iead.policy_guide.msg.ObjectFactory msgOF =
        new org.albevo.icl.iead.policy_guide.msg.ObjectFactory();
 
	// ******************** Policy objects **********************

	// Context elements
	public static final oasis.names.tc.xacml._2_0.context.schema.os.ObjectFactory ctxOF = 
		new oasis.names.tc.xacml._2_0.context.schema.os.ObjectFactory();

	// Policy elements ( PolicySetType / PolicySetCombinerParametersType / etc )
	public static final oasis.names.tc.xacml._2_0.policy.schema.os.ObjectFactory policyOF = 
		new oasis.names.tc.xacml._2_0.policy.schema.os.ObjectFactory();
}
