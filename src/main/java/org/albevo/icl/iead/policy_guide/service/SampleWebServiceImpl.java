/*
 * Serves a SOAP read operation that returns an arrest report and adds the arrest record to it only
 * when a XACML policy decision is Permit. Each call reloads its configuration from the servlet
 * context, takes the caller's SAML assertion from the authenticated subject, and builds a XACML
 * request from the assertion's attributes, the record id and the marshalled record. The Sun XACML
 * PDP evaluates the request. Its encoded response gets namespace prefixes by string replacement
 * and is then parsed twice: into JAXB types for the status and decision, and as DOM so each
 * Obligation can go to the handler mapped to its ObligationId. main runs the request-building and
 * obligation steps against local files without a container.
 */
package org.albevo.icl.iead.policy_guide.service;

import com.sun.xacml.PDP;
import com.sun.xacml.ParsingException;
import com.sun.xacml.UnknownIdentifierException;
import com.sun.xacml.attr.DateTimeAttribute;
import com.sun.xacml.ctx.ResponseCtx;
import com.sun.xml.wss.SubjectAccessor;
import com.sun.xml.wss.XWSSecurityException;
import com.sun.xml.wss.saml.internal.saml20.jaxb20.AssertionType;
import com.sun.xml.wss.saml.internal.saml20.jaxb20.AttributeStatementType;
import com.sun.xml.wss.saml.internal.saml20.jaxb20.AttributeType;
import com.sun.xml.wss.saml.internal.saml20.jaxb20.NameIDType;
import com.sun.xml.wss.saml.internal.saml20.jaxb20.StatementAbstractType;
import com.sun.xml.wss.saml.util.SAMLUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.InvalidPropertiesFormatException;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.security.auth.Subject;
import javax.servlet.ServletContext;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.soap.MTOM;

import oasis.names.tc.xacml._2_0.context.schema.os.ActionType;
import oasis.names.tc.xacml._2_0.context.schema.os.AttributeValueType;
import oasis.names.tc.xacml._2_0.context.schema.os.DecisionType;
import oasis.names.tc.xacml._2_0.context.schema.os.EnvironmentType;
import oasis.names.tc.xacml._2_0.context.schema.os.ObjectFactory;
import oasis.names.tc.xacml._2_0.context.schema.os.RequestType;
import oasis.names.tc.xacml._2_0.context.schema.os.ResourceContentType;
import oasis.names.tc.xacml._2_0.context.schema.os.ResourceType;
import oasis.names.tc.xacml._2_0.context.schema.os.ResponseType;
import oasis.names.tc.xacml._2_0.context.schema.os.ResultType;
import oasis.names.tc.xacml._2_0.context.schema.os.StatusCodeType;
import oasis.names.tc.xacml._2_0.context.schema.os.StatusType;
import oasis.names.tc.xacml._2_0.context.schema.os.SubjectType;

import org.albevo.icl.iead.policy_guide.arrest_exchange.ArrestReportType;
import org.albevo.icl.iead.policy_guide.arrest_extension.ArrestType;
import org.albevo.icl.iead.policy_guide.msg.ExceptionType;
import org.albevo.icl.iead.policy_guide.msg.ReadRequestType;
import org.albevo.icl.iead.policy_guide.msg.ReadResponseType;
import org.albevo.icl.iead.policy_guide.obligation.ObligationHandler;
import org.albevo.icl.iead.policy_guide.obligation.ObligationHandlerException;
import org.albevo.icl.iead.policy_guide.obligation.ObligationHandlerWrapper;
import org.albevo.icl.iead.policy_guide.sunxacml.ConfigurationStore;
import org.albevo.icl.iead.policy_guide.ws.FaultMsg;
import org.albevo.icl.iead.policy_guide.ws.SamplePortType;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

@MTOM
@WebService(serviceName = "SampleWebService",
		portName = "SamplePort",
		endpointInterface = "org.albevo.icl.iead.policy_guide.ws.SamplePortType",
		targetNamespace = "http://iead.icl.albevo.org/policy-guide/ws",
		wsdlLocation = "WEB-INF/wsdl/SampleWebserviceImpl.wsdl")
public class SampleWebServiceImpl implements SamplePortType {
	/**
	 * Resource path resolved through the servlet context by initPDP; the no-argument constructor
	 * uses it.
	 */
	public static final String DEFAULT_SUNXACML_CONFIG_PATH = "/META-INF/policies/SunXACMLConfig.xml";
	/**
	 * The four paths are final and fixed by whichever constructor runs; the init methods read them
	 * again on every read call.
	 */
	private final String sunxacmlConfigPath;
	public static final String DEFAULT_OBLIGATION_HANDLER_CONFIG_PATH = "/META-INF/ObligationHandlerConfig.xml";
	private final String obligationHandlerConfigPath;
	/**
	 * Read by initMetadata; if the servlet context has no such resource, the call ends with a
	 * RuntimeException.
	 */
	private static final String DEFAULT_GFIPM_USER_FILEPATH = "/META-INF/gfipm-metadata-2.0-user.txt";
	private final String gfipmUserFilePath;
	/**
	 * Passed unchanged to the DataAdapter built in initDataAdapter.
	 */
	public static final String DEFAULT_DATA_DIRECTORY_PATH = "/META-INF/records";
	private final String dataDirectoryPath;

	private Logger log = Logger.getLogger(SampleWebServiceImpl.class.getName());

	/**
	 * Status code the first Result must carry; read turns any other code into a FaultMsg before it
	 * looks at the decision.
	 */
	public static final String XACML_STATUS_OK = "urn:oasis:names:tc:xacml:1.0:status:ok";

	/*
	 * Dependency Injection happens because the following annotation.
	 */
	@Resource protected WebServiceContext wsContext;

	/**
	 * Replaced on every read call by initPDP and used once per call to evaluate the built request.
	 */
	private PDP pdp;

	// Obligation mapping
	private Properties obligationHandlerProperties;

	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////
	// Fields initialized on each invocation
	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////

	private ServletContext servletContext;
	/**
	 * Maps ObligationId to a wrapped handler and is rebuilt on each call. Ids whose class failed
	 * to load are absent, so processObligations throws when the PDP returns such an obligation.
	 */
	private Map<String,ObligationHandlerWrapper> obligationHandlerMap;
	/**
	 * Looked up by buildXACMLRequest to find each SAML attribute name's data type; set by
	 * initMetadata in read, or directly by main.
	 */
	private GFIPMUserAttributes gfipmUserAttributes;
	private DataAdapter dataAdapter;

	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////
	// Constructors and methods
	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////

	public SampleWebServiceImpl() {
		this.sunxacmlConfigPath = DEFAULT_SUNXACML_CONFIG_PATH;
		this.obligationHandlerConfigPath = DEFAULT_OBLIGATION_HANDLER_CONFIG_PATH;
		this.gfipmUserFilePath = DEFAULT_GFIPM_USER_FILEPATH;
		this.dataDirectoryPath = DEFAULT_DATA_DIRECTORY_PATH;
	}

	/**
	 * Configurable constructor.
	 */
	public SampleWebServiceImpl(
			String sunxacmlConfigPath,
			String obligationHandlerConfigPath,
			String gfipmUserFilePath,
			String dataDirectoryPath) {
		this.sunxacmlConfigPath = sunxacmlConfigPath;
		this.obligationHandlerConfigPath = obligationHandlerConfigPath;
		this.gfipmUserFilePath = gfipmUserFilePath;
		this.dataDirectoryPath = dataDirectoryPath;
	}

	// ////////////////////////////////////////////////////////////////////////////
	// Initialization Methods
	// ////////////////////////////////////////////////////////////////////////////

	public void initServletContext() {
		// wsContext yields a message context only while a call is being served, so this must run
		// inside read; every later init step reads the field set here.
		this.servletContext = (ServletContext) wsContext.getMessageContext().get("javax.xml.ws.servlet.context");
	}

	/**
	 * Reads the configured resource through the servlet context, so initServletContext must have
	 * run first.
	 */
	public void initObligationHandlers() throws InvalidPropertiesFormatException, IOException {
		initObligationHandlers(servletContext.getResourceAsStream(this.obligationHandlerConfigPath));
	}

	/**
	 * Loads an XML properties file whose keys are ObligationId values and whose values are class
	 * names, and builds one handler per entry by reflection. The map is replaced before loading,
	 * so a failed load leaves an empty map rather than the previous call's handlers.
	 */
	private void initObligationHandlers(InputStream configIs) throws InvalidPropertiesFormatException, IOException {
		this.obligationHandlerMap = new HashMap<String,ObligationHandlerWrapper>();

		this.obligationHandlerProperties = new Properties();
		// loadFromXML closes the stream once it returns, so no close is needed here.
		this.obligationHandlerProperties.loadFromXML(configIs);

		for(Object keyObj : obligationHandlerProperties.keySet()) {
			String obligationId = (String)keyObj;
			String obligationClazzName = (String)obligationHandlerProperties.get(keyObj);
			try {
				@SuppressWarnings("rawtypes")
				Class obligationClazz = Class.forName(obligationClazzName);
				// The class needs an accessible no-argument constructor, and the cast fails if it
				// does not implement ObligationHandler.
				ObligationHandler handler = (ObligationHandler)obligationClazz.newInstance();
				obligationHandlerMap.put(
						obligationId,
						new ObligationHandlerWrapper(handler));
			} catch (Exception e) {
				// Any failure for one entry, such as an unknown class, no usable constructor or
				// the wrong type, is logged and that id is skipped, so the remaining entries still
				// load.
				log.log(Level.INFO, "Exception caught when instantiating ObligationHandler with ObligationId: " + obligationId, e);
			}
		}
	}

	private void initMetadata() {
		InputStream is = servletContext.getResourceAsStream(this.gfipmUserFilePath);
		if(is == null) {
			// Thrown before any policy work; read's catch turns it into a FaultMsg.
			throw new RuntimeException("gfipm user metadata file input stream is null");
		}

		this.gfipmUserAttributes = new GFIPMUserAttributes(is);
	}

	private void initPDP() throws IOException, ParsingException, UnknownIdentifierException {
		// The store also receives the servlet context, and the PDP is built from the store's
		// default configuration.
		InputStream configIS = servletContext.getResourceAsStream(this.sunxacmlConfigPath);
		ConfigurationStore cs = new ConfigurationStore(configIS, servletContext);
		this.pdp = new PDP(cs.getDefaultPDPConfig());
	}

	private void initDataAdapter() {
		this.dataAdapter = new DataAdapter(dataDirectoryPath);
	}

	// ////////////////////////////////////////////////////////////////////////////
	// Exposed Service Methods
	// ////////////////////////////////////////////////////////////////////////////

	@Override
	public synchronized ReadResponseType read(ReadRequestType readRequest) throws FaultMsg{
		// A normal return always carries a response, because every Exception in the try is
		// rethrown as a FaultMsg before the return is reached.
		ReadResponseType serviceResponse = null;

		ArrestReportType resultDoc = new ArrestReportType();

		// The init steps run on every call and overwrite the instance fields, so calls on the one
		// endpoint instance take turns. initServletContext must come first, because every later
		// step reads servletContext. initMetadata must run before buildXACMLRequest, which reads
		// gfipmUserAttributes.
		try {
			initServletContext();
			initMetadata();
			initPDP();
			initObligationHandlers();
			initDataAdapter();

			// If getRecordId() returns null, the NullPointerException reaches the catch below and
			// is reported as a FaultMsg.
			String recordId = readRequest.getRecordId().getValue();
			AssertionType samlAssertion = getAssertionType();
			// buildXACMLRequest accepts a null record and then sends empty resource content, so
			// the policy decides without the record's contents.
			ArrestType arrestRecord = this.dataAdapter.retrieveRecord(servletContext,recordId);

			RequestType xacmlRequest = buildXACMLRequest(samlAssertion,recordId,arrestRecord);
			// evaluate returns the library's own ResponseCtx, not a JAXB type. It is encoded to
			// text and prefixed so that the JAXB parse and the namespace-aware DOM lookups below
			// can find elements by namespace.
			ResponseCtx responseCtx = this.pdp.evaluate(xacmlRequest);
			String responseXmlStr = getResponseXmlStr(responseCtx);
			responseXmlStr = addNsMetadataToResponseStr(responseXmlStr);

			// The same text is parsed twice: JAXB gives typed access to status and decision, and
			// DOM keeps Obligations as elements for the handlers.
			ResponseType xacmlResponse = getJaxbResponse(responseXmlStr);
			Element obligationsElement = getObligationsAsElement(responseXmlStr);

			ObjectFactory xacmlCtxOf =  new ObjectFactory();
			JAXBElement<RequestType> jaxbXacmlRequest = xacmlCtxOf.createRequest(xacmlRequest);
			JAXBElement<ResponseType> jaxbXacmlResponse = xacmlCtxOf.createResponse(xacmlResponse);
			jaxbXacmlRequest.setValue(xacmlRequest);
			jaxbXacmlResponse.setValue(xacmlResponse);

			// Put the request and response into the result document.
			resultDoc.setRequest(jaxbXacmlRequest);
			resultDoc.setResponse(jaxbXacmlResponse);

			List<ResultType> results = xacmlResponse.getResult();
			// Only the first Result is checked; get(0) throws on an empty list, and that also ends
			// in a FaultMsg.
			ResultType result = results.get(0);
			StatusType status = result.getStatus();
			StatusCodeType statusCode = status.getStatusCode();
			String code = statusCode.getValue();
			// The status is checked before the decision, so a non-ok status is reported even when
			// a decision is present. For example, a missing-attribute status yields the message
			// "XACML Status: urn:oasis:names:tc:xacml:1.0:status:missing-attribute".
			if(!code.equals(XACML_STATUS_OK)) {
				// Thrown inside the try, so the catch below wraps it again in a new FaultMsg that
				// carries this message and has this one as its cause.
				throw new FaultMsg("XACML Status: " + code, new ExceptionType());
			}

			DecisionType decision = result.getDecision();
			// Deny and NotApplicable go on: they still pass through obligation handling and return
			// a report without the record.
			if(decision.equals(DecisionType.INDETERMINATE)) {
				throw new FaultMsg("XACML Decision: " + decision, new ExceptionType());
			}

			// Obligations run for Deny as well as Permit, and before the record is attached. A
			// missing or unfulfilled handler stops the call with a fault, so no report is
			// returned. Handlers get the same arrestRecord object that is added afterwards, so any
			// change a handler makes to it shows in the response.
			processObligations(xacmlRequest,obligationsElement,arrestRecord);

			// Add the record to the result document if it was permitted.
			if(decision.equals(DecisionType.PERMIT)) {
				resultDoc.setArrest(ObjectFactoryFactory.extOF.createArrest(arrestRecord));
			}

			// Build the service response.
			serviceResponse = new ReadResponseType();
			serviceResponse.setArrestReport(ObjectFactoryFactory.exchOF.createArrestReport(resultDoc));

		} catch (Exception ex) {
			// Every failure, including the FaultMsg thrown above, is logged at FINE, printed to
			// standard output and rethrown as a FaultMsg with the localized message and the
			// original as cause.
			log.fine("Exception caught in ReadResponseType: " + ex.getLocalizedMessage());
			ex.printStackTrace(System.out);
			throw new FaultMsg(ex.getLocalizedMessage(), new ExceptionType(), ex);
		}

		return serviceResponse;
	}

	/**
	 * Finds the caller's SAML assertion among the public credentials of the authenticated subject
	 * and returns it as a JAXB AssertionType. The first credential that is a stream reader, a DOM
	 * element or a JAXBElement is used; credentials of any other type are printed and passed over.
	 */
	private AssertionType getAssertionType()
			throws XWSSecurityException, XMLStreamException, TransformerException, JAXBException {

		// Look up the SAML assertion among the requester's public credentials.
		Subject authnSubj = SubjectAccessor.getRequesterSubject(wsContext);
		Set<Object> set = authnSubj.getPublicCredentials();

		Element samlAssertionElement = null;
		for(Object obj : set) {
			if(obj instanceof XMLStreamReader) {
				XMLStreamReader reader = (XMLStreamReader)obj;
				// SAMLUtil turns the stream reader into a DOM element, which then goes through the
				// same unmarshalling as an element credential.
				samlAssertionElement = SAMLUtil.createSAMLAssertion(reader);
				break;
			} else if(obj instanceof Element) {
				samlAssertionElement =  (Element)obj;
				break;
			} else if(obj instanceof JAXBElement) {
				// Already unmarshalled assertion
				@SuppressWarnings("unchecked")
				JAXBElement<AssertionType> jaxbEl = (JAXBElement<AssertionType>)obj;
				// Returned at once, skipping the dump and unmarshalling below; the cast is
				// unchecked, so the value is assumed to be an AssertionType.
				return jaxbEl.getValue();
			} else {
				System.out.println("Well then, what do I have? " + obj.getClass().getCanonicalName());
			}
		}

		if(samlAssertionElement == null) {
			System.out.println("samlAssertionElement is null");
		} else {
			// Prints the assertion's XML to standard output before unmarshalling.
			dumpDomNode(samlAssertionElement);
		}

		// The assertion unmarshalled
		JAXBContext jc = JAXBContext.newInstance(com.sun.xml.wss.saml.internal.saml20.jaxb20.ObjectFactory.class);
		Unmarshaller u = jc.createUnmarshaller();
		Object unmarshalledObj = u.unmarshal(samlAssertionElement);
		if(unmarshalledObj == null) {
			throw new RuntimeException("SAML Assertion was null");
		}
		// A root bound to a global element declaration unmarshals to a JAXBElement; any other
		// result is rejected here instead of being cast.
		if(!(unmarshalledObj instanceof JAXBElement)) {
			throw new RuntimeException("expected instanceof JAXBElement<?>");
		}
		@SuppressWarnings("unchecked")
		JAXBElement<AssertionType> jaxbSamlAssertion = (JAXBElement<AssertionType>)unmarshalledObj;
		return jaxbSamlAssertion.getValue();
	}


	/**
	 * Walks every Obligation element under Obligations in document order and calls the handler
	 * registered for its ObligationId. It stops at the first missing handler (RuntimeException) or
	 * unfulfilled obligation (ObligationHandlerException), after the earlier obligations have
	 * already been applied.
	 */
	private void processObligations(
			RequestType request,
			Element obligationsElement,
			ArrestType arrestRecord) throws ObligationHandlerException {
		// A null element means the first Result had no Obligations; that is allowed, and handling
		// is skipped.
		if(obligationsElement == null) {
			log.info("obligations element is null");
			return;
		}

		// The policy namespace comes from the declarations that addNsMetadataToResponseStr adds.
		// getElementsByTagNameNS searches all descendants, not only direct children.
		NodeList obligationList = obligationsElement.getElementsByTagNameNS(
				"urn:oasis:names:tc:xacml:2.0:policy:schema:os", 
				"Obligation");
		for(int i=0; i<obligationList.getLength(); i++) {
			Element obligation = (Element)obligationList.item(i);
			String obligationId = obligation.getAttribute("ObligationId");
			ObligationHandlerWrapper wrapper = obligationHandlerMap.get(obligationId);
			if(wrapper == null) {
				throw new RuntimeException("No Handler found for Obligation ID: " + obligationId);
			} else {
				// The wrapper receives the built request and the record along with the obligation
				// element.
				boolean fulfilled = wrapper.fulfill(obligation,request,arrestRecord);

				if(!fulfilled) {
					throw new ObligationHandlerException("Obligation with ID: " + obligationId + " not fulfilled.");
				}
			}
		}
	}


	/**
	 * Serializes the node to standard output with an identity transform, between start and end
	 * marker lines. A default Transformer writes an XML declaration first.
	 */
	private static void dumpDomNode(final Node node) throws TransformerException {
		System.out.println("==== DebugUtil.dumpDomNode(...) Start ====");
		final DOMSource domSource = new DOMSource(node);
		final TransformerFactory tf = TransformerFactory.newInstance();
		Transformer xform = tf.newTransformer();
		xform.transform(domSource, new StreamResult(System.out));
		System.out.println();
		System.out.println("==== DebugUtil.dumpDomNode(...) End ====");
	}

	/**
	 * Builds a XACML 2.0 request with one subject, one resource, one action and one environment.
	 * Subject attributes come from every plain Attribute in every AttributeStatement of the
	 * assertion; encrypted attributes and other statement kinds are skipped. The resource carries
	 * the record id, a fixed indicator attribute and, when a record is given, the marshalled
	 * record; the action is READ and the environment holds the current time.
	 */
	private RequestType buildXACMLRequest(
			AssertionType samlAssertion,
			String recordId,
			ArrestType arrestRecord) 
					throws JAXBException, ParserConfigurationException {
		//////////////////////////////////////////////////////////////////////////
		// Start Creating the XACML Request
		// - parse the SAML assertion
		// - get the subject attributes from the assertion
		// - get the subject information into the XACML subject
		// - add the subject to the XACML request
		Date currentDatetime = new Date();
		// Stays null for a null record, which leaves the resource content empty further down.
		Element arrestRecordElement = null;
		if(arrestRecord != null) {
			// Get the arrest record as an XML Element by marshalling
			JAXBContext jc = JAXBContext.newInstance(
					ObjectFactoryFactory.extOF.getClass(),
					ObjectFactoryFactory.aiOF.getClass(),
					ObjectFactoryFactory.niemOF.getClass(),
					ObjectFactoryFactory.niemProxyOF.getClass(),
					ObjectFactoryFactory.niemStructOF.getClass(),
					ObjectFactoryFactory.ctxOF.getClass(),
					ObjectFactoryFactory.policyOF.getClass());
			// The context is built from seven object factory classes, so the marshaller knows the
			// types of each of those packages when it writes the record.
			Marshaller m = jc.createMarshaller();

			// Create a new document for the arrest record for marshalling.
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setIgnoringComments(true);
			// Set on the factory before newDocumentBuilder, since a builder takes the factory's
			// settings when it is created.
			dbf.setNamespaceAware(true);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.newDocument();

			// Marshall the record into the new document.
			m.marshal(ObjectFactoryFactory.extOF.createArrest(arrestRecord),doc);
			// The document root is the marshalled Arrest element; it goes into ResourceContent,
			// where policy AttributeSelector expressions can address it.
			arrestRecordElement = doc.getDocumentElement();
		}

		RequestType xacmlRequest = new RequestType();
		// Subject is fairly complex
		SubjectType subject = new SubjectType();
		// Every subject attribute gets the issuer's value as its XACML Issuer; an assertion
		// without an Issuer ends the call with a NullPointerException.
		NameIDType issuerType = samlAssertion.getIssuer();
		String issuer = issuerType.getValue();
		List<StatementAbstractType> stmtAbstTypes = samlAssertion.getStatementOrAuthnStatementOrAuthzDecisionStatement();
		for(StatementAbstractType stmtAbstType : stmtAbstTypes) {
			if(!(stmtAbstType instanceof AttributeStatementType)) {
				continue;
			}
			AttributeStatementType attrStmtType = (AttributeStatementType)stmtAbstType;
			List<Object> attrObjs = attrStmtType.getAttributeOrEncryptedAttribute();
			for(Object attrObj : attrObjs) {
				if(!(attrObj instanceof AttributeType)) {
					continue;
				}
				AttributeType samlAttr = (AttributeType)attrObj;
				// The SAML attribute Name becomes the XACML AttributeId unchanged, so policies
				// must use the same names the assertion uses.
				String xacmlAttrId = samlAttr.getName();
				oasis.names.tc.xacml._2_0.context.schema.os.AttributeType attribute = new oasis.names.tc.xacml._2_0.context.schema.os.AttributeType();
				attribute.setIssuer(issuer);
				attribute.setAttributeId(xacmlAttrId);

				String datatype = null;
				XACMLAttribute gfipmAttrInfo = this.gfipmUserAttributes.getMap().get(xacmlAttrId);
				if(gfipmAttrInfo != null) {
					datatype = gfipmAttrInfo.getDatatype();
				}
				if(datatype == null) datatype = "http://www.w3.org/2001/XMLSchema#string";
				attribute.setDataType(datatype);

				List<Object> samlAttrValues = samlAttr.getAttributeValue();
				// Each SAML value becomes its own AttributeValue under one XACML attribute, so a
				// two-valued SAML attribute yields one attribute with two values. An element value
				// contributes only its text content, with any child markup dropped.
				for(Object samlAttrValueObj : samlAttrValues) {
					String valueContent = null;
					if(samlAttrValueObj instanceof Element) {
						Element samlAttrValueElement = (Element)samlAttrValueObj;
						valueContent = samlAttrValueElement.getTextContent();
					} else if(samlAttrValueObj instanceof String) {
						valueContent = (String)samlAttrValueObj;
					} else {
						// A value of any other type fails the whole call rather than being
						// skipped.
						throw new RuntimeException("Failed to parse SAML attribute value for: " + xacmlAttrId);
					}
					AttributeValueType attributeValue = new AttributeValueType();
					attributeValue.getContent().add(valueContent);
					attribute.getAttributeValue().add(attributeValue);
				}
				// An attribute with no values is still added, with an empty value list.
				subject.getAttribute().add(attribute);
			}
		}
		// Now add the subject to the request
		xacmlRequest.getSubject().add(subject);

		// Resource is also fairly complex too
		ResourceType resource = new ResourceType();

		// Add the resource-id attribute to the resource
		oasis.names.tc.xacml._2_0.context.schema.os.AttributeType resourceIdAttribute = new oasis.names.tc.xacml._2_0.context.schema.os.AttributeType();
		// The resource id is the requested record id string, not anything read from the record
		// itself.
		resourceIdAttribute.setAttributeId(XACMLStandardAttribute.RESOURCE_ID.getAttribute().getUri());
		resourceIdAttribute.setDataType(XACMLStandardAttribute.RESOURCE_ID.getAttribute().getDatatype());
		AttributeValueType resourceIdAttributeValue = new AttributeValueType();
		resourceIdAttributeValue.getContent().add(recordId);
		resourceIdAttribute.getAttributeValue().add(resourceIdAttributeValue);
		resource.getAttribute().add(resourceIdAttribute);

		// Add the criminal history data access indicator attribute to the resource.
		oasis.names.tc.xacml._2_0.context.schema.os.AttributeType chdiAttr = new oasis.names.tc.xacml._2_0.context.schema.os.AttributeType();
		chdiAttr.setAttributeId(GFIPMAttribute.CRIMINAL_HISTORY_DATA_INDICATOR.getAttribute().getUri());
		chdiAttr.setDataType(GFIPMAttribute.CRIMINAL_HISTORY_DATA_INDICATOR.getAttribute().getDatatype());
		AttributeValueType chdiAttrValue = new AttributeValueType();
		// The value is true for every request, whatever the record holds.
		chdiAttrValue.getContent().add("true");
		chdiAttr.getAttributeValue().add(chdiAttrValue);
		resource.getAttribute().add(chdiAttr);

		ResourceContentType resourceContent = new ResourceContentType();
		if(arrestRecordElement != null) {
			resourceContent.getContent().add(arrestRecordElement);
		}
		// ResourceContent is always set, and stays empty when there is no record.
		resource.setResourceContent(resourceContent);

		// Now add the resource to the request
		xacmlRequest.getResource().add(resource);

		ActionType action = new ActionType();
		oasis.names.tc.xacml._2_0.context.schema.os.AttributeType actionIdAttribute = new oasis.names.tc.xacml._2_0.context.schema.os.AttributeType();
		actionIdAttribute.setAttributeId(GFIPMAttribute.ACTION_TYPE.getAttribute().getUri());
		actionIdAttribute.setDataType(GFIPMAttribute.ACTION_TYPE.getAttribute().getDatatype());
		AttributeValueType actionIdValue = new AttributeValueType();
		// The action is always the READ code, since read is the only operation that builds
		// requests.
		actionIdValue.getContent().add(GFIPMActionTypeCode.READ.getCode());
		actionIdAttribute.getAttributeValue().add(actionIdValue);
		action.getAttribute().add(actionIdAttribute);
		xacmlRequest.setAction(action);

		EnvironmentType env = new EnvironmentType();
		oasis.names.tc.xacml._2_0.context.schema.os.AttributeType currentDatetimeAttribute = new oasis.names.tc.xacml._2_0.context.schema.os.AttributeType();
		currentDatetimeAttribute.setAttributeId(XACMLStandardAttribute.CURRENT_DATETIME.getAttribute().getUri());
		currentDatetimeAttribute.setDataType(XACMLStandardAttribute.CURRENT_DATETIME.getAttribute().getDatatype());
		AttributeValueType currentDatetimeValue = new AttributeValueType();
		// The time is taken once at the start of the method and written as XML Schema dateTime
		// text by the Sun XACML DateTimeAttribute.
		currentDatetimeValue.getContent().add(new DateTimeAttribute(currentDatetime).encode());
		currentDatetimeAttribute.getAttributeValue().add(currentDatetimeValue);
		env.getAttribute().add(currentDatetimeAttribute);
		xacmlRequest.setEnvironment(env);

		return xacmlRequest;
	}

	/**
	 * Serializes the library's response context into the XML text that the later steps edit and
	 * parse.
	 */
	private String getResponseXmlStr(ResponseCtx respCtx) throws JAXBException {
		ByteArrayOutputStream respBaos = new ByteArrayOutputStream();
		respCtx.encode(respBaos);
		// The bytes are decoded with the platform default charset, the one that encode writes.
		// getJaxbResponse re-encodes the text as UTF-8, which its parser assumes.
		return respBaos.toString();
	}

	/**
	 * Rewrites the response by plain string replacement: the root tag first, then the opening and
	 * closing tags of every name in the two sets. For example, <Result> becomes <xacml-ctx:Result>
	 * and </Obligation> becomes </xacml:Obligation>. Names that share a start, such as Status and
	 * StatusCode or Obligation and Obligations, end up with exactly one prefix in any set order,
	 * because a replaced tag no longer has "<" directly followed by the name.
	 */
	private String addNsMetadataToResponseStr(String respCtxStr) {
		//******************************************************************
		//******************************************************************
		// XML string manipulation:
		// sets namespace prefixes on the elements of the response
		// and declares the namespaces on the root element.
		//******************************************************************
		//******************************************************************

		// NOTE: Each element that is not included in this list will not be modified.
		// Included are:
		// 	- Elements that are only defined in the XACML Context Schema
		// 	- Elements that are only defined in the XACML Policy Schema

		Set<String> ctxElementNames = new HashSet<String>();
		ctxElementNames.add("Response");
		ctxElementNames.add("Result");
		ctxElementNames.add("Decision");
		ctxElementNames.add("Status");
		ctxElementNames.add("StatusCode");
		ctxElementNames.add("StatusMessage");
		ctxElementNames.add("StatusDetail");
		ctxElementNames.add("MissingAttributeDetail");

		Set<String> polElementNames = new HashSet<String>();
		polElementNames.add("Obligations");
		polElementNames.add("Obligation");
		polElementNames.add("AttributeAssignment");
		polElementNames.add("Apply");
		polElementNames.add("Function");
		polElementNames.add("AttributeValue");
		polElementNames.add("AttributeSelector");
		polElementNames.add("SubjectAttributeDesignator"); // Subject
		polElementNames.add("ResourceAttributeDesignator"); // Resource
		polElementNames.add("ActionAttributeDesignator"); // Action
		polElementNames.add("EnvironmentAttributeDesignator"); // Environment

		// Create the response plus namespace declarations
		// to replace the first line in the response string.
		String ctxNs = "urn:oasis:names:tc:xacml:2.0:context:schema:os";
		String polNs = "urn:oasis:names:tc:xacml:2.0:policy:schema:os";
		String ctxPrefix = "xacml-ctx";
		String polPrefix = "xacml";
		// The root is done first so its namespace declarations are inserted there. The loop below
		// then finds no unprefixed <Response and prefixes only the closing tag.
		respCtxStr = respCtxStr.replace(
				"<Response",
				"<" + ctxPrefix + ":" + "Response"
				+ " xmlns:" + ctxPrefix + "=\"" + ctxNs + "\""
				+ " xmlns:" + polPrefix + "=\"" + polNs + "\"");

		// Context names get the xacml-ctx prefix, which the declaration on the root binds to the
		// context namespace.
		for(String ctxElementName : ctxElementNames) {
			respCtxStr = respCtxStr.replace(
					"<" + ctxElementName,
					"<" + ctxPrefix + ":" + ctxElementName);
			respCtxStr = respCtxStr.replace(
					"</" + ctxElementName,
					"</" + ctxPrefix + ":" + ctxElementName);
		}

		for(String polElementName : polElementNames) {
			respCtxStr = respCtxStr.replace(
					"<" + polElementName,
					"<" + polPrefix + ":" + polElementName);
			respCtxStr = respCtxStr.replace(
					"</" + polElementName,
					"</" + polPrefix + ":" + polElementName);
		}

		return respCtxStr;
	}

	/**
	 * Parses the prefixed text with a JAXB context for the generated XACML context package and
	 * unwraps the root Response.
	 */
	private ResponseType getJaxbResponse(String responseXmlStr) throws JAXBException {
		ByteArrayInputStream respBais = new ByteArrayInputStream(responseXmlStr.getBytes(StandardCharsets.UTF_8));
		JAXBContext jc = JAXBContext.newInstance(ResponseType.class.getPackage().getName());
		Unmarshaller u = jc.createUnmarshaller();
		Object unmarshalledObj = u.unmarshal(respBais);
		// The cast is unchecked; a root that is not a JAXBElement fails here with a
		// ClassCastException.
		JAXBElement<ResponseType> responseJaxbElement = (JAXBElement<ResponseType>)unmarshalledObj;
		return responseJaxbElement.getValue();
	}

	/**
	 * Parses the text again as a namespace-aware DOM. Returns the first policy-namespace
	 * Obligations element inside the first context-namespace Result, or null when that Result has
	 * none; a response with no Result fails with a NullPointerException.
	 */
	private Element getObligationsAsElement(String responseXmlStr) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance(); 
		factory.setNamespaceAware(true); 
		DocumentBuilder builder = factory.newDocumentBuilder();
		InputSource is = new InputSource(new StringReader(responseXmlStr));
		Document d = builder.parse(is);
		Element responseElement = d.getDocumentElement();
		NodeList list = responseElement.getElementsByTagNameNS("urn:oasis:names:tc:xacml:2.0:context:schema:os", "Result");
		Element resultElement = (Element)list.item(0);
		return (Element)resultElement.getElementsByTagNameNS("urn:oasis:names:tc:xacml:2.0:policy:schema:os", "Obligations").item(0);
	}

	/**
	 * Runs buildXACMLRequest, addNsMetadataToResponseStr, getObligationsAsElement and
	 * processObligations outside a container. Metadata, handler configuration, assertion, record
	 * and a stored response are read from files under src, relative to the working directory. No
	 * servlet context or PDP is set up: the response comes from a file rather than from evaluate,
	 * and the built request only reaches the handlers.
	 */
	public static void main(String args[]) throws Exception {
		SampleWebServiceImpl impl = new SampleWebServiceImpl();

		String metaInfPath = 
				"src" 
						+ File.separator + "main"
						+ File.separator + "webapp"
						+ File.separator + "META-INF";

		// Init the Metadata
		String gfipmUserAttrFilename = "gfipm-metadata-2.0-user.txt";
		String gfipmUserAttrPath = metaInfPath + File.separator + gfipmUserAttrFilename;
		InputStream gfipmUserAttrIS = new FileInputStream(gfipmUserAttrPath);
		// The field is set directly, because initMetadata needs a servlet context that does not
		// exist here.
		impl.gfipmUserAttributes = new GFIPMUserAttributes(gfipmUserAttrIS);

		// Init the Obligation Handlers
		impl.initObligationHandlers(new FileInputStream(metaInfPath + File.separator + "ObligationHandlerConfig.xml"));

		// Parse the SAML assertion
		String samlAssertionFilename = "saml_assertion_user05.xml";
		String samlAssertionPath = "src" 
				+ File.separator + "test"
				+ File.separator + samlAssertionFilename;
		File samlAssertionFile = new File(samlAssertionPath);
		JAXBContext samlJc = JAXBContext.newInstance(AssertionType.class);
		Unmarshaller samlU = samlJc.createUnmarshaller();
		JAXBElement<AssertionType> assertionJaxbEl = 
				(JAXBElement<AssertionType>)samlU.unmarshal(samlAssertionFile);
		AssertionType assertion = assertionJaxbEl.getValue();

		// Parse the Arrest Record
		String recordId = "Record-2";
		String recordPath = metaInfPath + File.separator + "records"
				+ File.separator + recordId
				+ ".xml";
		File recordFile = new File(recordPath);
		JAXBContext arrJc = JAXBContext.newInstance(
				ObjectFactoryFactory.extOF.getClass(),
				ObjectFactoryFactory.ctxOF.getClass());
		Unmarshaller arrU = arrJc.createUnmarshaller();
		JAXBElement<ArrestType> arrestJaxbEl = (JAXBElement<ArrestType>)arrU.unmarshal(recordFile);
		ArrestType arrest = arrestJaxbEl.getValue();

		// Generate XACML Request
		RequestType request = impl.buildXACMLRequest(assertion,recordId,arrest);

		// Read in a previously compiled XACML Response
		String responseFilename = "Request-6_Sample-Application-Policy_Response.xml";
		String responsePath = "src" 
				+ File.separator + "test"
				+ File.separator + responseFilename;
		File responseFile = new File(responsePath);
		BufferedReader responseRdr = new BufferedReader(new FileReader(responseFile));
		String responseXmlStr = "";
		String line = null;
		// readLine drops line breaks and the lines are joined without any, so text split across
		// lines runs together.
		while((line = responseRdr.readLine()) != null) {
			responseXmlStr += line;
		}

		// Add the namespace data to the response
		responseXmlStr = impl.addNsMetadataToResponseStr(responseXmlStr);

		// Just get the DOM Element of the XACML Reponse Obligations node
		Element obligationsElement = impl.getObligationsAsElement(responseXmlStr);

		// Process the obligations
		impl.processObligations(request,obligationsElement,arrest);
	}
}
