/*
 * Parses the configuration document once in the constructor and keeps its root element.
 * getDefaultPDPConfig then finds the named pdp and builds each listed module by reflection. In
 * createModule, a constructor taking the servlet context plus the module's strings wins, and
 * otherwise a constructor taking only strings is used. Failures surface as XACML checked
 * exceptions.
 */
package org.albevo.icl.iead.policy_guide.sunxacml;

import com.sun.xacml.PDPConfig;
import com.sun.xacml.ParsingException;
import com.sun.xacml.UnknownIdentifierException;
import com.sun.xacml.finder.AttributeFinder;
import com.sun.xacml.finder.PolicyFinder;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.servlet.ServletContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads a Sun XACML PDP configuration: the default pdp's attribute finder and policy finder
 * modules, each a class name with its constructor's string arguments. A module whose constructor
 * takes a ServletContext first is handed the web application's context, so that it reads its
 * files as servlet resources.
 */
public class ConfigurationStore {
	private final Element config;
	private final ServletContext servletContext;

	public ConfigurationStore(InputStream configIs, ServletContext servletContext) throws ParsingException {
		this.servletContext = servletContext;
		try {
			// The factory is not namespace aware, so the tag names below match the element names
			// as written, with any prefix included.
			this.config = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(configIs).getDocumentElement();
		} catch (Exception e) {
			throw new ParsingException("Failed to read the PDP configuration", e);
		}
	}

	/**
	 * Builds the modules of the pdp that the defaultPDP attribute names.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public PDPConfig getDefaultPDPConfig() throws UnknownIdentifierException {
		String pdpName = config.getAttribute("defaultPDP");
		NodeList pdps = config.getElementsByTagName("pdp");
		// The first pdp whose name matches wins, and later ones with the same name are ignored.
		for (int i = 0; i < pdps.getLength(); i++) {
			Element pdp = (Element) pdps.item(i);
			if (pdp.getAttribute("name").equals(pdpName)) {
				AttributeFinder attributeFinder = new AttributeFinder();
				attributeFinder.setModules(createModules(pdp, "attributeFinderModule"));
				PolicyFinder policyFinder = new PolicyFinder();
				// Policy modules go into a set, so the order of the policyFinderModule elements is
				// not kept, unlike the attribute modules' list above.
				policyFinder.setModules(new HashSet(createModules(pdp, "policyFinderModule")));
				return new PDPConfig(attributeFinder, policyFinder);
			}
		}
		throw new UnknownIdentifierException("No pdp named: " + pdpName);
	}

	private List<Object> createModules(Element pdp, String tagName) throws UnknownIdentifierException {
		List<Object> modules = new ArrayList<Object>();
		// getElementsByTagName searches all descendants, so modules nested deeper inside the pdp
		// are collected too, in document order.
		NodeList moduleElements = pdp.getElementsByTagName(tagName);
		for (int i = 0; i < moduleElements.getLength(); i++) {
			Element moduleElement = (Element) moduleElements.item(i);
			List<Object> args = new ArrayList<Object>();
			NodeList strings = moduleElement.getElementsByTagName("string");
			for (int j = 0; j < strings.getLength(); j++) {
				// Each string child's trimmed text becomes one constructor argument, in document
				// order.
				args.add(strings.item(j).getTextContent().trim());
			}
			modules.add(createModule(moduleElement.getAttribute("class"), args));
		}
		return modules;
	}

	private Object createModule(String className, List<Object> args) throws UnknownIdentifierException {
		try {
			Class<?> clazz = Class.forName(className);
			for (Constructor<?> constructor : clazz.getConstructors()) {
				Class<?>[] paramTypes = constructor.getParameterTypes();
				// Only the first parameter's type is checked. With two strings and a constructor
				// (ServletContext, String, String), the length 3 equals 2 + 1, so the context is
				// inserted in front. A mismatch among the later parameter types fails inside
				// newInstance and is wrapped below.
				if (paramTypes.length == args.size() + 1 && paramTypes[0] == ServletContext.class) {
					args.add(0, servletContext);
					return constructor.newInstance(args.toArray());
				}
			}
			// Falls back to a public constructor with exactly one String per argument, so a module
			// with no strings uses the no-argument constructor.
			Class<?>[] stringTypes = new Class<?>[args.size()];
			Arrays.fill(stringTypes, String.class);
			return clazz.getConstructor(stringTypes).newInstance(args.toArray());
		} catch (Exception e) {
			// A missing class, a missing constructor or a failing constructor all end here, with
			// the cause's text in the message.
			throw new UnknownIdentifierException("Failed to create module " + className + ": " + e);
		}
	}
}
