/*
 * Renders a layout panel tag as a div that takes the source's attributes, converted children and
 * style, with a position rule prepended. Flow layout maps to relative positioning, and anything
 * else maps to absolute.
 */
package org.zenlazo.eclipse.jst.pagedesigner.operations.ice;

import org.eclipse.jst.pagedesigner.converter.JSFConverterUtil;
import org.eclipse.jst.pagedesigner.dtmanager.converter.operations.AbstractTransformOperation;
import org.w3c.dom.Element;

/**
 * PanelLayoutOperation
 * 
 */
public class PanelLayoutOperation extends AbstractTransformOperation {

    
    public static final String FLOWLAYOUT = "flow";
    public static final String ABSOLUATELAYOUT = "absolute";
   
    public Element transform(Element hostEle, Element curElement) {
	Element divEle = createElement("div");
	JSFConverterUtil.copyAllAttributes(hostEle, divEle, null);
	
	String layout = hostEle.getAttribute("layout");
	String style = hostEle.getAttribute("style");
	
	style = getModifiedLayoutStyle(style, layout); 
	divEle.setAttribute("style", style);	
	// The copied styleClass is removed and re-copied as the HTML class attribute.
	divEle.removeAttribute("styleClass");
	JSFConverterUtil.copyAttribute(hostEle, "styleClass", divEle,
		"class");
	tagConverterContext.copyChildren(hostEle, divEle);
	return divEle;
    }
    
    private String getModifiedLayoutStyle(String style, String layout) {
	// The leading space is kept in the result, e.g. layout "flow" with style "width:10px" gives "
	// position:relative;width:10px".
	StringBuffer prefixStyle = new StringBuffer(" ");

	// The match is case-sensitive, so "Flow" or a missing layout is treated as absolute.
	if (layout == null || !layout.equals(FLOWLAYOUT)) {
	    layout = ABSOLUATELAYOUT;
	}
	if (layout.equals(FLOWLAYOUT)) {
	    prefixStyle.append("position:relative;");
	} else {
	    prefixStyle.append("position:absolute;");
	}
	// The source style follows the position rule, so a position set in the source style overrides
	// the prefix.
	if (style != null && style.length() > 0) {
	    prefixStyle.append(style);
	}
	return prefixStyle.toString();
    }
}
