/*
 * Stand-in for Sun's XACML PolicyReader: reads a policy or policy set with Balana, which resolves
 * policy references through the given finder.
 *
 * Balana's XACML 2 obligation parser refuses an AttributeAssignment that holds an expression. The
 * reader therefore keeps each AttributeAssignment whole, as XML text with unprefixed names and no
 * whitespace between elements, in a string value of its own; ResponseCtx writes it back unchanged.
 */
package com.sun.xacml.support.finder;

import com.sun.xacml.AbstractPolicy;
import com.sun.xacml.ParsingException;
import com.sun.xacml.attr.TypedSelectorFactory;
import com.sun.xacml.finder.PolicyFinder;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.wso2.balana.Policy;
import org.wso2.balana.PolicySet;
import org.wso2.balana.attr.StringAttribute;

public class PolicyReader {

	static {
		TypedSelectorFactory.install();
	}

	private final PolicyFinder finder;

	public PolicyReader(PolicyFinder finder) {
		this.finder = finder;
	}

	public AbstractPolicy readPolicy(InputStream input) throws ParsingException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element root = factory.newDocumentBuilder().parse(input).getDocumentElement();
			NodeList assignments = root.getElementsByTagNameNS("*", "AttributeAssignment");
			for (int i = 0; i < assignments.getLength(); i++) {
				Element assignment = (Element) assignments.item(i);
				StringBuilder kept = new StringBuilder();
				encode(assignment, kept);
				assignment.setTextContent(kept.toString());
				assignment.setAttribute("DataType", StringAttribute.identifier);
			}
			if (root.getLocalName().equals("PolicySet")) {
				return new AbstractPolicy(PolicySet.getInstance(root, finder.getFinder()));
			}
			return new AbstractPolicy(Policy.getInstance(root));
		} catch (Exception e) {
			throw new ParsingException("Failed to read policy", e);
		}
	}

	private static void encode(Node node, StringBuilder out) {
		if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
			if (!node.getNodeValue().trim().isEmpty()) {
				out.append(escape(node.getNodeValue()));
			}
		} else if (node.getNodeType() == Node.ELEMENT_NODE) {
			out.append('<').append(node.getLocalName());
			NamedNodeMap attributes = node.getAttributes();
			for (int i = 0; i < attributes.getLength(); i++) {
				Node attribute = attributes.item(i);
				if (!attribute.getNodeName().equals("xmlns") && !attribute.getNodeName().startsWith("xmlns:")) {
					out.append(' ').append(attribute.getLocalName()).append("=\"").append(escape(attribute.getNodeValue())).append('"');
				}
			}
			out.append('>');
			for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
				encode(child, out);
			}
			out.append("</").append(node.getLocalName()).append('>');
		}
	}

	public static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
