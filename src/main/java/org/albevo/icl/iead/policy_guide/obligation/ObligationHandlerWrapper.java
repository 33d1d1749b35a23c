/*
 * Runs one ObligationHandler against a XACML obligation element. fulfill checks that the element's
 * ObligationId matches the handler's id, then turns each AttributeAssignment into a named
 * argument: plain text stays a String, while an element child is evaluated as a XACML expression
 * against the request and converted to a Java value, with bags becoming lists. The finished
 * argument map and the caller's resource are then passed to the handler's own fulfill, whose
 * boolean is returned. The wrapper keeps only the handler and a logger, so each call builds its
 * own evaluation state.
 */
package org.albevo.icl.iead.policy_guide.obligation;

import com.sun.xacml.BasicEvaluationCtx;
import com.sun.xacml.EvaluationCtx;
import com.sun.xacml.PolicyMetaData;
import com.sun.xacml.attr.AnyURIAttribute;
import com.sun.xacml.attr.AttributeDesignator;
import com.sun.xacml.attr.AttributeSelector;
import com.sun.xacml.attr.AttributeValue;
import com.sun.xacml.attr.BagAttribute;
import com.sun.xacml.attr.Base64BinaryAttribute;
import com.sun.xacml.attr.BooleanAttribute;
import com.sun.xacml.attr.DateAttribute;
import com.sun.xacml.attr.DateTimeAttribute;
import com.sun.xacml.attr.DoubleAttribute;
import com.sun.xacml.attr.IntegerAttribute;
import com.sun.xacml.attr.StringAttribute;
import com.sun.xacml.attr.TimeAttribute;
import com.sun.xacml.cond.Apply;
import com.sun.xacml.cond.Evaluatable;
import com.sun.xacml.cond.EvaluationResult;
import com.sun.xacml.finder.AttributeFinder;
import com.sun.xacml.finder.impl.SelectorModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oasis.names.tc.xacml._2_0.context.schema.os.RequestType;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ObligationHandlerWrapper {
	private final ObligationHandler handler;
	private final Logger log = Logger.getLogger(ObligationHandlerWrapper.class.getName());

	public ObligationHandlerWrapper( ObligationHandler handler ) {
		if( handler == null ) {
			throw new IllegalArgumentException("handler must not be null");
		}
		this.handler = handler;
	}

	/**
	 * Null obligation or request is rejected with IllegalArgumentException, and an id mismatch
	 * throws before any argument is evaluated.
	 */
	public boolean fulfill( Element obligation, RequestType xacmlRequest, Object resource ) throws ObligationHandlerException {

		if (obligation == null) {
			throw new IllegalArgumentException("obligation must not be null" );
		}
		if( xacmlRequest == null ) {
			throw new IllegalArgumentException("xacmlRequest must not be null" );
		}

		String obligationId = obligation.getAttribute("ObligationId");
		if( !( this.handler.getHandledObligationId().equals(obligationId) ) ){
			throw new ObligationHandlerException("This handler cannot fulfill " + obligationId);
		}

		// Keyed by AttributeId, so a repeated id keeps only the last assignment's value.
		Map<String, Object> arguments = new HashMap<String, Object>();

		try {
			// The finder gets only a SelectorModule, which is what AttributeSelector expressions
			// in the assignments are resolved through.
			AttributeFinder af = new AttributeFinder();

			List<Object> afModules = new ArrayList<Object>();
			afModules.add(new SelectorModule());
			af.setModules(afModules);

			// One context over the request is built per call and shared by every assignment's
			// evaluation.
			BasicEvaluationCtx ctx = new BasicEvaluationCtx(xacmlRequest, af);

			// Matches AttributeAssignment elements at any depth under the obligation, in document
			// order.
			NodeList assignmentList = obligation.getElementsByTagNameNS(
					"urn:oasis:names:tc:xacml:2.0:policy:schema:os", "AttributeAssignment");

			for (int i = 0; i < assignmentList.getLength(); i++) {
				Element assignment = (Element) assignmentList.item(i);
				String id = assignment.getAttribute("AttributeId");

				log.info("evaluating argument: " + id);

				// The first child is looked at, past whitespace that comes before another node, so an
				// indented expression is still evaluated.
				Node child = assignment.getFirstChild();
				// A whitespace-only text node with no sibling is kept and handled as text; comment
				// nodes are not skipped and reach the default case.
				while (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().isEmpty() && child.getNextSibling() != null) {
					child = child.getNextSibling();
				}
				short nodeType = child.getNodeType();

				switch( nodeType ) {
					case Node.TEXT_NODE:
						// The text is passed untrimmed, as a String.
						String assignmentValue = child.getNodeValue();
						arguments.put(id, assignmentValue);
						break;

					case Node.ELEMENT_NODE:

						AttributeValue argValue = resolveExpressionArgument((Element) child, ctx);

						Object valueObj = null;

						Collection<AttributeValue> xacmlValues = null;
						Collection<Object> values = null;
						boolean isBag = false;

						// A bag is unpacked into its members and collected into a new list; any
						// other value is wrapped in a one-element collection so the same
						// conversion loop serves both.
						if( argValue instanceof BagAttribute ) {
							BagAttribute bagValue = (BagAttribute)argValue;
							isBag = true;
							xacmlValues = getBagCollection(bagValue);
							values = new ArrayList<Object>();
						} else {
							xacmlValues = new ArrayList<AttributeValue>();
							xacmlValues.add(argValue);
						}

						// Each value is converted by its XACML type; for a non-bag the single pass
						// leaves its converted value in valueObj.
						for( AttributeValue xacmlValue : xacmlValues ) {
							//TODO add all compatible AttributeValue types
							if (xacmlValue.getType().equals(StringAttribute.identifierURI)) {
								valueObj = ((StringAttribute) xacmlValue).getValue();
							} else if (xacmlValue.getType().equals(BooleanAttribute.identifierURI)) {
								valueObj = ((BooleanAttribute) xacmlValue).getValue();
							} else if (xacmlValue.getType().equals(DateAttribute.identifierURI)) {
								valueObj = ((DateAttribute) xacmlValue).getValue();
							} else if (xacmlValue.getType().equals(DateTimeAttribute.identifierURI)) {
								valueObj = ((DateTimeAttribute) xacmlValue).getValue();
							} else if (xacmlValue.getType().equals(TimeAttribute.identifierURI)) {
								valueObj = ((TimeAttribute) xacmlValue).getValue();
							} else if (xacmlValue.getType().equals(AnyURIAttribute.identifierURI)) {
								valueObj = ((AnyURIAttribute) xacmlValue).getValue();
							} else if (xacmlValue.getType().equals(Base64BinaryAttribute.identifierURI)) {
								valueObj = ((Base64BinaryAttribute) xacmlValue).getValue();
							} else if (xacmlValue.getType().equals(IntegerAttribute.identifierURI)) {
								valueObj = ((IntegerAttribute) xacmlValue).getValue();
							} else if (xacmlValue.getType().equals(DoubleAttribute.identifierURI)) {
								valueObj = ((DoubleAttribute) xacmlValue).getValue();
							} else {

								// Types not listed above are passed as their encoded string form.
								valueObj = xacmlValue.encode();
							}
							if( isBag ) {
								values.add(valueObj);
							}
						}

						// An empty bag yields an empty list under the id.
						if( isBag ) {
							arguments.put(id, values);
						} else {
							arguments.put(id, valueObj);
						}
						break;

					default:
						throw new ObligationHandlerException("Did not find a valid argument value type");

				}
				System.out.println();
			}
		} catch (Exception e) {
			throw new ObligationHandlerException("Exception caught resolving obligation arguments", e);
		}

		// Called outside the try, so exceptions from the handler reach the caller unwrapped.
		return handler.fulfill(arguments, resource);
	}

	private Collection<AttributeValue> getBagCollection( BagAttribute bagValue) {
		return bagValue.getValue();
	}

	private static AttributeValue resolveExpressionArgument(Element argument, EvaluationCtx evalCtx) throws Exception {

		Object o = null;
		PolicyMetaData pmd = new PolicyMetaData(2, 1);

		// The parser is chosen by the element's local name; the four designator forms differ only
		// in the request category they target.
		if (argument.getLocalName().equals("Apply")) {
			o = Apply.getInstance(argument, pmd, null);
		} else if (argument.getLocalName().equals("SubjectAttributeDesignator")) {
			o = AttributeDesignator.getInstance(argument,
					AttributeDesignator.SUBJECT_TARGET, pmd);
		} else if (argument.getLocalName().equals("ResourceAttributeDesignator")) {
			o = AttributeDesignator.getInstance(argument,
					AttributeDesignator.RESOURCE_TARGET, pmd);
		} else if (argument.getLocalName().equals("ActionAttributeDesignator")) {
			o = AttributeDesignator.getInstance(argument,
					AttributeDesignator.ACTION_TARGET, pmd);
		} else if (argument.getLocalName().equals("EnvironmentAttributeDesignator")) {
			o = AttributeDesignator.getInstance(argument,
					AttributeDesignator.ENVIRONMENT_TARGET, pmd);
		} else if (argument.getLocalName().equals("AttributeSelector")) {
			o = AttributeSelector.getInstance(argument, pmd);
		}

		// Whichever parsed expression was chosen is evaluated against the shared context, and its
		// attribute value, possibly a bag, is returned.
		EvaluationResult evalResult = ((Evaluatable) o).evaluate(evalCtx);

		return evalResult.getAttributeValue();
	}

}
