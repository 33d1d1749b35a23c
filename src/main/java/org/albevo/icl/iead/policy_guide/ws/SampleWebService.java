/*
 * Client-side JAX-WS Service for the SamplePortType endpoint. A static block builds the WSDL URL
 * once; the no-argument constructor binds it to the SampleWebService QName, and getSamplePort
 * returns a proxy for the SamplePort port, optionally with features.
 */
package org.albevo.icl.iead.policy_guide.ws;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(targetNamespace = "http://iead.icl.albevo.org/policy-guide/ws", name = "SampleWebService", wsdlLocation = "file:/C:/Users/devuser/workspace/wslib/src/main/resources/wsdl/SampleWebserviceImpl.wsdl")
public class SampleWebService extends Service {

    /**
     * Null when URL creation fails; the no-argument constructor then passes null to Service.
     */
    private static final URL SAMPLEWEBSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(SampleWebService.class
        .getName());
    static {
        URL url = null;
        try {
            // Because the second argument is an absolute "file:" URL, the base is ignored and the
            // result is that file URL, even when getResource returns null.
            URL baseUrl = SampleWebService.class.getResource(".");
            url = new URL(baseUrl, "file:/C:/Users/devuser/workspace/wslib/src/main/resources/wsdl/SampleWebserviceImpl.wsdl");
        } catch (MalformedURLException e) {
            // On failure url stays null and no other location is tried.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/C:/Users/devuser/workspace/wslib/src/main/resources/wsdl/SampleWebserviceImpl.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        SAMPLEWEBSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers point at another WSDL and service name instead of the built-in location.
     */
    public SampleWebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SampleWebService() {
        super(SAMPLEWEBSERVICE_WSDL_LOCATION, new QName("http://iead.icl.albevo.org/policy-guide/ws", "SampleWebService"));
    }

    /**
     * 
     * @return returns SamplePortType
     */
    @WebEndpoint(name = "SamplePort")
    public SamplePortType getSamplePort() {
        // The port QName must match a port in the WSDL bound to this Service.
        return super.getPort(new QName("http://iead.icl.albevo.org/policy-guide/ws", "SamplePort"), SamplePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns SamplePortType
     */
    @WebEndpoint(name = "SamplePort")
    public SamplePortType getSamplePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://iead.icl.albevo.org/policy-guide/ws", "SamplePort"), SamplePortType.class, features);
    }

}
