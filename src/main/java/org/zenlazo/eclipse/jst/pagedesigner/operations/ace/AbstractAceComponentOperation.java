package org.zenlazo.eclipse.jst.pagedesigner.operations.ace;

import org.eclipse.jst.pagedesigner.dtmanager.converter.operations.AbstractTransformOperation;
import org.zenlazo.eclipse.jst.pagedesigner.operations.ZenlaZoTransformUtil;
import org.w3c.dom.Element;

/**
 * Base of the ace and mobi operations.
 */
public abstract class AbstractAceComponentOperation extends AbstractTransformOperation {

	/**
	 * The attribute's value, or null when the element has no such attribute.
	 */
	protected String getAttribute(Element element, String name) {
		// DOM getAttribute gives "" both for an absent and an empty attribute; hasAttribute keeps
		// them apart.
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	protected Element getChildFacetByName(Element element, String name) {
		return ZenlaZoTransformUtil.getChildFacetByName(element, name);
	}
}
