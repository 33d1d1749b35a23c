package org.albevo.icl.iead.policy_guide.test;

import com.sun.xml.wss.saml.internal.saml20.jaxb20.AssertionType;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Proxy;
import java.security.Principal;
import java.util.HashMap;

import javax.security.auth.Subject;
import javax.servlet.ServletContext;
import javax.xml.bind.JAXBElement;
import javax.xml.ws.EndpointReference;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import org.w3c.dom.Element;

/**
 * Stands in for the container's WebServiceContext. The message context holds, where Metro puts
 * them, a requester Subject whose public credentials contain the user's assertion, and a
 * ServletContext that reads each resource path under basePath from the file system.
 */
public class TestWebServiceContext implements WebServiceContext {
	private final MessageContext messageContext = new TestMessageContext();

	public TestWebServiceContext(JAXBElement<AssertionType> userSamlAssertion, final String basePath) {
		Subject subject = new Subject();
		subject.getPublicCredentials().add(userSamlAssertion);
		messageContext.put("javax.security.auth.Subject", subject);
		messageContext.put(MessageContext.SERVLET_CONTEXT, servletContext(basePath));
	}

	/**
	 * Only getResourceAsStream is called; like a container it answers null for a missing file.
	 */
	public static ServletContext servletContext(final String basePath) {
		return (ServletContext) Proxy.newProxyInstance(ServletContext.class.getClassLoader(), new Class<?>[] { ServletContext.class },
				(proxy, method, args) -> {
					if (!method.getName().equals("getResourceAsStream")) {
						throw new UnsupportedOperationException(method.getName());
					}
					File file = new File(basePath + args[0]);
					return file.isFile() ? new FileInputStream(file) : null;
				});
	}

	public MessageContext getMessageContext() {
		return messageContext;
	}

	public Principal getUserPrincipal() {
		throw new UnsupportedOperationException();
	}

	public boolean isUserInRole(String role) {
		throw new UnsupportedOperationException();
	}

	public EndpointReference getEndpointReference(Element... referenceParameters) {
		throw new UnsupportedOperationException();
	}

	public <T extends EndpointReference> T getEndpointReference(Class<T> clazz, Element... referenceParameters) {
		throw new UnsupportedOperationException();
	}

	private static class TestMessageContext extends HashMap<String, Object> implements MessageContext {
		public void setScope(String name, Scope scope) {
		}

		public Scope getScope(String name) {
			return Scope.APPLICATION;
		}
	}
}
