package org.albevo.icl.iead.policy_guide.wsc;

import com.sun.xml.ws.api.security.trust.client.STSIssuedTokenConfiguration;
import com.sun.xml.ws.security.Token;
import com.sun.xml.ws.security.trust.GenericToken;
import com.sun.xml.ws.security.trust.STSIssuedTokenFeature;
import com.sun.xml.ws.security.trust.impl.client.DefaultSTSIssuedTokenConfiguration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.soap.MTOMFeature;

import oasis.names.tc.xacml._2_0.context.schema.os.RequestType;
import oasis.names.tc.xacml._2_0.context.schema.os.ResponseType;

import org.albevo.icl.iead.policy_guide.arrest_exchange.ArrestReportType;
import org.albevo.icl.iead.policy_guide.arrest_extension.ArrestType;
import org.albevo.icl.iead.policy_guide.msg.ReadRequestType;
import org.albevo.icl.iead.policy_guide.msg.ReadResponseType;
import org.albevo.icl.iead.policy_guide.ws.FaultMsg;
import org.albevo.icl.iead.policy_guide.ws.SamplePortType;
import org.albevo.icl.iead.policy_guide.ws.SampleWebService;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Client that is intended to represent what a WS Client application should look like.
 *
 */
public class SampleWSCClient { 

    /**
     * Used only to load the service description. Calls go to sepUrl, which prepPort sets as the
     * endpoint address and which overrides the address in the WSDL.
     */
    private static String wsdlUrl = "http://localhost:8080/m2wsp/services/samplews?wsdl";
    private static String sepUrl  = "http://localhost:8080/m2wsp/services/samplews";

    
    /**
     * Parses the file and returns its root element as the assertion. Fails with the cause if
     * reading or parsing fails.
     */
    private static Element createSamlAssertionType(File samlAssertionFile)
    {
        Element assertionElement = null;
        
        try
        {
            DocumentBuilderFactory dbf= DocumentBuilderFactory.newInstance();
            // the assertion's elements keep their namespaces, so the token is recognised as SAML
            dbf.setNamespaceAware(true);
            //refuse DOCTYPE declarations so no external entities are resolved
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // With DOCTYPE refused, XInclude and entity expansion are also off, so the file cannot
            // pull in other content.
            dbf.setXIncludeAware(false);
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(samlAssertionFile);
            // The root element itself becomes the token, so the file must hold the assertion as
            // its top-level element.
            assertionElement = doc.getDocumentElement(); 
        }
        catch (Exception ex)
        {
            throw new IllegalArgumentException("Cannot read the SAML assertion file " + samlAssertionFile, ex);
        }
        
        return assertionElement;
    }
    
    private static SamplePortType prepPort(Element samlAssertion) {
        //port to be returned
        SamplePortType port = null;

        //Create the service from the WSDL; this portion is handled by the JAX-WS 
        //... implementation (this is the onus of the client)
        SampleWebService webService = null;
        try {
            // The namespace and local name must match the service declared in the WSDL, or the
            // service cannot be built.
            webService = new SampleWebService(new URL(wsdlUrl), new QName("http://iead.icl.albevo.org/policy-guide/ws","SampleWebService"));
        } catch (MalformedURLException ex) {
            System.out.println("\n\n\n\nUnable to create port with specified WSDL URL, please verify WSDL URL\n\n\n\n");
            Logger.getLogger(SampleWSCClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        //Create a STSConfiguration object
        STSIssuedTokenConfiguration config = new DefaultSTSIssuedTokenConfiguration(); 
        
        // The assertion goes to the token service as the on-behalf-of token, and the issued token
        // secures calls on this port.
        Token onBehalfOfToken = new GenericToken(samlAssertion); 
        ((DefaultSTSIssuedTokenConfiguration) config).setOBOToken(onBehalfOfToken);
        
        //Create an STSIssuedTokenFeature
        STSIssuedTokenFeature sTSIssuedTokenFeature = new STSIssuedTokenFeature(config);
                
        //Set MTOM off
        MTOMFeature mtomFeature = new MTOMFeature(false);                    
        
        //Now obtain a port, configured with the features on STS Token usage
        port = webService.getSamplePort(new WebServiceFeature[]{sTSIssuedTokenFeature, mtomFeature});

        //prepare the port
        //Specify the Backend WS End Point URL we wish to invoke
        ((BindingProvider)port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,sepUrl);

        // Read back from the request context so the printed URL is the one the port will actually
        // call.
        String urlUsed = (String)((BindingProvider)port).getRequestContext().get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY);
        
        System.out.println("Using Service End Point URL: " + urlUsed);

        return port;
    }

    /**
     * Writes the report's XACML request, XACML response and optional arrest as XML to three files
     * through a single context that knows every package. Each target file is created or
     * overwritten.
     */
    private static void writeOutputFiles(ArrestReportType resultDocument, File xacmlRequestFile, File xacmlResponseFile, File dataFile) throws JAXBException, IOException {
        //create context
        JAXBContext jc = JAXBContext.newInstance(
                ObjectFactoryFactory.ctxOF.getClass(),
                
            //core XACML policy
            ObjectFactoryFactory.policyOF.getClass(),
            
            //Exchange and Carried Extensions
            ObjectFactoryFactory.exchOF.getClass(),
            ObjectFactoryFactory.extOF.getClass(),
            
            //Content Model Objects
            ObjectFactoryFactory.aiOF.getClass(),
            ObjectFactoryFactory.jxdmOF.getClass(),
            ObjectFactoryFactory.niemOF.getClass(),
            ObjectFactoryFactory.niemProxyOF.getClass(),
            ObjectFactoryFactory.niemStructOF.getClass()
                );
        
        //create marshaller for the request
        JAXBElement<RequestType> jaxbXacmlReq = resultDocument.getRequest();
        
        Marshaller mReq = jc.createMarshaller();
        
        //marshal the request
        try (FileOutputStream fos = new FileOutputStream(xacmlRequestFile)) {
            // The JAXBElement carries its own root element name, so the value type needs no root
            // annotation.
            mReq.marshal(jaxbXacmlReq, fos);
        }

        //create marshaller for the response
        JAXBElement<ResponseType> jaxbXacmlResp = resultDocument.getResponse();
        Marshaller mResp = jc.createMarshaller();
        
        //marshal the response
        try (FileOutputStream fos = new FileOutputStream(xacmlResponseFile)) {
            mResp.marshal(jaxbXacmlResp, fos);
        }

        //create marshaller for the result
        JAXBElement<ArrestType> jaxbResult = resultDocument.getArrest();
        // The arrest is optional. When it is absent, dataFile is neither created nor touched.
        if (jaxbResult != null)
        {
            Marshaller mData = jc.createMarshaller();
            
            //marshal the data
            try (FileOutputStream fos = new FileOutputStream(dataFile)) {
                mData.marshal(jaxbResult, fos);
            }
        }
    }
  
    /**
     * Use to read information from the system.
     *
     * @param samlAssertion SAML assertion sent as the on-behalf-of token
     * @param recordId id of the record to read
     * @return the service response, or null if the service returned a fault
     */
    public static ReadResponseType read(Element samlAssertion, String recordId)
    {
        //get port (see prepPort method)
        SamplePortType port = prepPort(samlAssertion);
        
        // The record id travels as a JAXBElement built by the message factory because the request
        // field is typed JAXBElement<String>.
        ReadRequestType readRequest = ObjectFactoryFactory.msgOF.createReadRequestType();
        JAXBElement<String> jaxbRecordId = ObjectFactoryFactory.msgOF.createRecordId(recordId);
        readRequest.setRecordId(jaxbRecordId);
        
        ReadResponseType readResponse = null;
        try {
            //make service call
            readResponse = port.read(readRequest);
        } catch (FaultMsg e) {
            // A service fault is printed and not rethrown, so the caller receives null.
            e.printStackTrace();
        }
        
        //available to "read" result from here...
        System.out.println( "Read finished" );
        return readResponse;
    }
    
    /**
     * Full flow: load the assertion, call read, then write the report parts to the three output
     * files. Writing errors propagate as JAXBException or IOException. After a service fault
     * nothing is written and null is returned.
     */
    public static ReadResponseType executeRead(String recordId, File samlAssertionFile, File requestFile, File responseFile, File dataFile) throws JAXBException, IOException {
        
        //create a DOM element for the SAML token
        Element samlAssertion = createSamlAssertionType(samlAssertionFile);
        
        //call read
        ReadResponseType response = read(samlAssertion, recordId);
        // read has printed the service's fault, and there is no report to write
        if (response == null) {
            return null;
        }
        
        //extract the JAXBElement from the response
        JAXBElement<ArrestReportType> jaxbResultDocument = response.getArrestReport();
        // The report bundles the XACML request, the XACML response and the arrest that
        // writeOutputFiles splits apart.
        ArrestReportType resultDocument = jaxbResultDocument.getValue();
        
        //write out files for analysis
        writeOutputFiles(resultDocument, requestFile, responseFile, dataFile);
        
        return response;
    }

    private static void printUsage()
    {
            System.out.println("Usage:");
            System.out.print(SampleWSCClient.class.getName());
            System.out.println(" <record-id> <SAML Assertion File Path> <XACML Request File Path> <XACML Response File Path> <Data File Path>");
            System.out.println("or");
            System.out.println(SampleWSCClient.class.getName());
            System.out.println("\tfor interactive mode");
    }

    
    //Test method;
    //For an example of simply making the request and unmarshalling the JAXBElement for the result document, see the read and executeRead methods above.
    public static void main(String[] args) throws Exception {
        // Zero arguments prompt for all five values, exactly five are taken positionally, and any
        // other count prints usage and exits.
        String recordId = null;
        String samlAssertionFilePath = null;
        String requestFilePath = null;
        String responseFilePath = null;
        String dataFilePath = null;
        
        //determine running mode
        if (args.length == 0)
        {
            //interactive mode, so get the record id and other parameters from the user
            BufferedReader inRdr = new BufferedReader( new InputStreamReader( System.in ) );
            
            System.out.println("Record ID");
            recordId = inRdr.readLine();
            
            System.out.println("SAML Assertion File Path");
            samlAssertionFilePath = inRdr.readLine();
            
            System.out.println("XACML Request File Path");
            requestFilePath = inRdr.readLine();
            
            System.out.println("XACML Response File Path");
            responseFilePath = inRdr.readLine();
            
            System.out.println("Data File Path");
            dataFilePath = inRdr.readLine();
        }
        else if (args.length == 5)
        {
            //using parameters
            recordId = args[0];
            samlAssertionFilePath = args[1];
            requestFilePath = args[2];
            responseFilePath = args[3];
            dataFilePath = args[4];
        }
        else
        {
            //error: improper usage
            printUsage();
            // Exits before the File objects are built, since the paths are still null here.
            System.exit(-1);
        }
        
        // Only path objects are created; existence and writability are not checked at this point.
        File samlAssertionFile = new File(samlAssertionFilePath);
        File requestFile = new File(requestFilePath);
        File responseFile = new File(responseFilePath);
        File dataFile = new File(dataFilePath);
        
        executeRead(recordId, samlAssertionFile, requestFile, responseFile, dataFile);
    }
}
