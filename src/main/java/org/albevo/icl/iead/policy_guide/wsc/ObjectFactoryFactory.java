/*
 * Keeps one static, eagerly created instance of each generated ObjectFactory so callers share
 * them. The client passes the classes of nine of them to JAXBContext.newInstance so the context
 * knows every type a report can hold, and uses msgOF directly to build read requests.
 */
package org.albevo.icl.iead.policy_guide.wsc;

/**
 * class that contains various ObjectFactories in order to get JAXB to recognize all of the class types
 */
public class ObjectFactoryFactory {
   
   public static final gov.galdatro.niem.appinfo._2.ObjectFactory aiOF = new gov.galdatro.niem.appinfo._2.ObjectFactory();

   public static final gov.galdatro.niem.domains.jxdm._4.ObjectFactory jxdmOF = new gov.galdatro.niem.domains.jxdm._4.ObjectFactory();

   public static final gov.galdatro.niem.fips_5_2._2.ObjectFactory fipsOF = new gov.galdatro.niem.fips_5_2._2.ObjectFactory();

   public static final gov.galdatro.niem.niem_core._2.ObjectFactory niemOF = new gov.galdatro.niem.niem_core._2.ObjectFactory();

   public static final gov.galdatro.niem.proxy.xsd._2.ObjectFactory niemProxyOF = new gov.galdatro.niem.proxy.xsd._2.ObjectFactory();

   public static final gov.galdatro.niem.structures._2.ObjectFactory niemStructOF = new gov.galdatro.niem.structures._2.ObjectFactory();

   public static final org.albevo.icl.iead.policy_guide.arrest_exchange.ObjectFactory exchOF = new org.albevo.icl.iead.policy_guide.arrest_exchange.ObjectFactory();
   
   public static final org.albevo.icl.iead.policy_guide.arrest_extension.ObjectFactory extOF = new org.albevo.icl.iead.policy_guide.arrest_extension.ObjectFactory();
   
   /**
    * Used by the client to build the read request and its record id element; it is not among the
    * classes given to the JAXBContext for the output files.
    */
   public static final org.albevo.icl.iead.policy_guide.msg.ObjectFactory msgOF = new org.albevo.icl.iead.policy_guide.msg.ObjectFactory();

   /**
    * Its class lets that context marshal the XACML request and response carried in the report.
    */
   public static final oasis.names.tc.xacml._2_0.context.schema.os.ObjectFactory ctxOF = new oasis.names.tc.xacml._2_0.context.schema.os.ObjectFactory();
   
   public static final oasis.names.tc.xacml._2_0.policy.schema.os.ObjectFactory policyOF = new oasis.names.tc.xacml._2_0.policy.schema.os.ObjectFactory();   

}
