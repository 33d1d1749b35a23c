/*
 * Stand-in for the security token service, a sign-in service that is not rebuilt here. Hosted in
 * the same web application at /sts, it answers a WS-Trust 1.3 Issue request by issuing the
 * on-behalf-of token, the user's SAML assertion, back as the requested token, with a Lifetime.
 * It neither checks nor signs the assertion.
 */
package sts;

import java.time.Instant;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.ws.Provider;
import javax.xml.ws.Service;
import javax.xml.ws.ServiceMode;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceProvider;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Takes the first element child of the first OnBehalfOf and copies it unchanged into
 * RequestedSecurityToken, with a Lifetime of a fixed 300 seconds from the moment of answering; a
 * request without OnBehalfOf fails with WebServiceException.
 */
@WebServiceProvider(serviceName = "SecurityTokenService", portName = "SecurityTokenServicePort",
		targetNamespace = "http://iead.icl.albevo.org/policy-guide/sts", wsdlLocation = "WEB-INF/wsdl/sts.wsdl")
@ServiceMode(Service.Mode.PAYLOAD)
public class SecurityTokenService implements Provider<Source> {

	private static final String WST = "http://docs.oasis-open.org/ws-sx/ws-trust/200512";
	private static final String WSU = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";
	private static final String SAML2_TOKEN_TYPE = "http://docs.oasis-open.org/wss/oasis-wss-saml-token-profile-1.1#SAMLV2.0";
	private static final long LIFETIME_SECONDS = 300;

	public Source invoke(Source request) {
		try {
			DOMResult requestResult = new DOMResult();
			TransformerFactory.newInstance().newTransformer().transform(request, requestResult);
			Node onBehalfOf = ((Document) requestResult.getNode()).getElementsByTagNameNS(WST, "OnBehalfOf").item(0);
			if (onBehalfOf == null) {
				throw new WebServiceException("The request carries no OnBehalfOf token");
			}
			Node assertion = onBehalfOf.getFirstChild();
			while (assertion.getNodeType() != Node.ELEMENT_NODE) {
				assertion = assertion.getNextSibling();
			}

			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document response = factory.newDocumentBuilder().newDocument();
			Element collection = append(response, response, WST, "wst:RequestSecurityTokenResponseCollection");
			Element rstr = append(response, collection, WST, "wst:RequestSecurityTokenResponse");
			append(response, rstr, WST, "wst:TokenType").setTextContent(SAML2_TOKEN_TYPE);
			append(response, rstr, WST, "wst:RequestedSecurityToken").appendChild(response.importNode(assertion, true));
			Element lifetime = append(response, rstr, WST, "wst:Lifetime");
			Instant created = Instant.now();
			append(response, lifetime, WSU, "wsu:Created").setTextContent(created.toString());
			append(response, lifetime, WSU, "wsu:Expires").setTextContent(created.plusSeconds(LIFETIME_SECONDS).toString());
			return new DOMSource(response);
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new WebServiceException(e);
		}
	}

	private static Element append(Document document, Node parent, String namespace, String name) {
		return (Element) parent.appendChild(document.createElementNS(namespace, name));
	}
}
