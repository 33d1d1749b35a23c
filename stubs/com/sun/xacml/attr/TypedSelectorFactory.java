/*
 * Fix-up of Balana 1.2.24, part of the com.sun.xacml replacement. Balana's XACML 2
 * AttributeSelector keeps its DataType in a field of its own, so the getType() that it inherits
 * answers null, and an Apply over a selector fails. This factory, put in place of Balana's
 * selector factory, sets the inherited field as well.
 */
package com.sun.xacml.attr;

import java.lang.reflect.Field;
import java.net.URI;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.wso2.balana.ParsingException;
import org.wso2.balana.PolicyMetaData;
import org.wso2.balana.attr.AbstractAttributeSelector;
import org.wso2.balana.attr.AttributeSelectorFactory;

public class TypedSelectorFactory extends AttributeSelectorFactory {

	public static void install() {
		try {
			Field instance = AttributeSelectorFactory.class.getDeclaredField("factoryInstance");
			instance.setAccessible(true);
			instance.set(null, new TypedSelectorFactory());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public AbstractAttributeSelector getAbstractSelector(Node root, PolicyMetaData metaData) throws ParsingException {
		AbstractAttributeSelector selector = super.getAbstractSelector(root, metaData);
		if (selector.getType() == null) {
			try {
				Field type = AbstractAttributeSelector.class.getDeclaredField("type");
				type.setAccessible(true);
				type.set(selector, URI.create(((Element) root).getAttribute("DataType")));
			} catch (ReflectiveOperationException e) {
				throw new ParsingException("Failed to set the selector's DataType", e);
			}
		}
		return selector;
	}
}
