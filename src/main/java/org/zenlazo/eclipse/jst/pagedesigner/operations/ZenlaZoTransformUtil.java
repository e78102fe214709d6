package org.zenlazo.eclipse.jst.pagedesigner.operations;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Helpers shared by the transform operations.
 */
public class ZenlaZoTransformUtil {

	/**
	 * The child facet element with that name attribute, or null.
	 */
	public static Element getChildFacetByName(Element srcElement, String name) {
		for (Node childNode = srcElement.getFirstChild(); childNode != null; childNode = childNode
				.getNextSibling()) {
			// Matched by local name alone, so a facet in any namespace counts.
			if (childNode.getNodeType() == Node.ELEMENT_NODE
					&& "facet".equals(childNode.getLocalName())
					&& name.equals(((Element) childNode).getAttribute("name"))) {
				return (Element) childNode;
			}
		}
		return null;
	}

	/**
	 * The child elements that are not facets, in order.
	 */
	public static List<Element> getChildElementsSkipFacets(Element srcElement) {
		List<Element> children = new ArrayList<Element>();
		for (Node childNode = srcElement.getFirstChild(); childNode != null; childNode = childNode
				.getNextSibling()) {
			if (childNode.getNodeType() == Node.ELEMENT_NODE
					&& !"facet".equals(childNode.getLocalName())) {
				children.add((Element) childNode);
			}
		}
		return children;
	}

	/**
	 * The first child element; without one the trimmed text, or null when there is none.
	 */
	public static Object getChildElementContent(Element element) {
		for (Node childNode = element.getFirstChild(); childNode != null; childNode = childNode
				.getNextSibling()) {
			if (childNode.getNodeType() == Node.ELEMENT_NODE) {
				return childNode;
			}
		}
		// Reached only when no child element exists; whitespace-only or empty text gives null, not
		// "".
		String text = element.getTextContent().trim();
		return text.length() > 0 ? text : null;
	}

	/**
	 * Sets the attribute, or appends the value after a space to a value already there.
	 */
	public static void appendAttribute(Element element, String name, String value) {
		String oldValue = element.getAttribute(name);
		// DOM gives "" for an absent attribute, so the value is then set as is; old "a" with value
		// "b" gives "a b", and repeats are not removed.
		if (oldValue != null && oldValue.length() > 0) {
			value = oldValue + " " + value;
		}
		element.setAttribute(name, value);
	}
}
