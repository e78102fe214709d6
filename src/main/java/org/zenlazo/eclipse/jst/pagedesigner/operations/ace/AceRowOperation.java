/*
 * Builds an empty HTML div for a grid row tag and queues the row's direct text and CDATA children
 * to be converted into it. Nested element children, such as column tags, are skipped entirely, so
 * they never appear in the design view.
 */
package org.zenlazo.eclipse.jst.pagedesigner.operations.ace;

import org.eclipse.jst.pagedesigner.converter.ConvertPosition;
import org.eclipse.jst.pagedesigner.dtmanager.converter.operations.AbstractTransformOperation;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 
 * AceRowOperation
 * 
 */	
public class AceRowOperation extends AbstractTransformOperation {

	/**
	 * @see org.eclipse.jst.pagedesigner.dtmanager.converter.operations.AbstractTransformOperation#transform(org.w3c.dom.Element,
	 *      org.w3c.dom.Element)
	 */
	@Override
	public Element transform(Element srcElement, Element curElement) {
		// The div starts empty and is filled later by the converter context from the queued
		// children, not here.
		Element divElement = createElement("div");
		int index = 0;
		// Only direct children are visited, so text inside nested elements is never reached.
		for (Node childNode = srcElement.getFirstChild(); childNode != null; childNode = childNode
				.getNextSibling()) {
			if (childNode instanceof Element) {	
				//we don't care about grid:column tags nested in grid:row tag for now
				continue;
			} else { 
				if (childNode.getNodeType() == Node.ELEMENT_NODE
						|| childNode.getNodeType() == Node.TEXT_NODE
						|| childNode.getNodeType() == Node.CDATA_SECTION_NODE) {

					// The index grows only for children actually queued, so the kept nodes take
					// slots 0, 1, 2 with no gaps in their original order.
					this.tagConverterContext.addChild(childNode,
							new ConvertPosition(divElement, index++));
				}
			}		
		}
		return divElement;
	}
}
