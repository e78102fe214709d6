/*
 * Renders a positioned panel tag as a div that takes the source attributes and a class, defaulting
 * to "icePnlPos". Each non-facet child element is queued for conversion into that div.
 */
package org.zenlazo.eclipse.jst.pagedesigner.operations.ice;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jst.pagedesigner.converter.ConvertPosition;
import org.eclipse.jst.pagedesigner.converter.JSFConverterUtil;
import org.eclipse.jst.pagedesigner.dtmanager.converter.operations.AbstractTransformOperation;
import org.zenlazo.eclipse.jst.pagedesigner.operations.ZenlaZoTransformUtil;
import org.w3c.dom.Element;

/**
 * 
 * PanelPositionedOperation
 * 
 */
public class PanelPositionedOperation extends AbstractTransformOperation {
	
	/**
	 * @see org.eclipse.jst.pagedesigner.dtmanager.converter.operations.AbstractTransformOperation#transform(org.w3c.dom.Element,
	 *      org.w3c.dom.Element)
	 */
	@Override
	public Element transform(Element srcElement, Element curElement) {
		Element divElement = createElement("div");
		JSFConverterUtil.copyAllAttributes(srcElement, divElement,
				null);		
		// The copied styleClass is not HTML, so it is dropped and emitted as class instead.
		divElement.removeAttribute("styleClass");
		String styleClass = srcElement.getAttribute("styleClass");
		if (styleClass == null || styleClass.length() == 0) {
			styleClass = "icePnlPos";
		}
		divElement.setAttribute("class", styleClass);
		
		// Facet children are left out, so only ordinary content elements are placed in the div.
		List columns = ZenlaZoTransformUtil.getChildElementsSkipFacets(srcElement);
		int index = 0;
		// The index advances once per element, so the children take positions 0, 1, 2 in the div.
		for (Iterator it = columns.iterator(); it.hasNext(); index++) {
			// each non-facet child is converted into the div, in order
			Element columnElement = (Element) it.next();
			this.tagConverterContext.addChild(columnElement,
					new ConvertPosition(divElement, index));
		}
		return divElement;
	}
}
