/*
 * Stand-in for Sun's XACML BasicEvaluationCtx: an evaluation context for a JAXB XACML 2.0 request.
 * The request is marshalled to DOM and read by Balana, whose EvaluationCtxFactory builds the
 * context with the given attribute finder.
 */
package com.sun.xacml;

import com.sun.xacml.finder.AttributeFinder;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oasis.names.tc.xacml._2_0.context.schema.os.ObjectFactory;
import oasis.names.tc.xacml._2_0.context.schema.os.RequestType;

import org.w3c.dom.Document;
import org.wso2.balana.PDPConfig;
import org.wso2.balana.ctx.AbstractRequestCtx;
import org.wso2.balana.ctx.EvaluationCtxFactory;
import org.wso2.balana.ctx.RequestCtxFactory;

public class BasicEvaluationCtx extends EvaluationCtx {

	public BasicEvaluationCtx(RequestType request, AttributeFinder attributeFinder) throws ParsingException {
		super(createContext(request, attributeFinder));
	}

	private static org.wso2.balana.ctx.EvaluationCtx createContext(RequestType request, AttributeFinder attributeFinder) throws ParsingException {
		try {
			return EvaluationCtxFactory.getFactory().getEvaluationCtx(toRequestCtx(request),
					new PDPConfig(attributeFinder.getFinder(), null, null));
		} catch (org.wso2.balana.ParsingException | JAXBException | ParserConfigurationException e) {
			throw new ParsingException("Failed to read the XACML request", e);
		}
	}

	/**
	 * Balana reads the request as the DOM that JAXB marshals it to.
	 */
	static AbstractRequestCtx toRequestCtx(RequestType request)
			throws org.wso2.balana.ParsingException, JAXBException, ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document document = factory.newDocumentBuilder().newDocument();
		JAXBContext.newInstance(ObjectFactory.class).createMarshaller().marshal(new ObjectFactory().createRequest(request), document);
		return RequestCtxFactory.getFactory().getRequestCtx(document.getDocumentElement());
	}
}
