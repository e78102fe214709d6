/*
 * Renders a camera component for the design view as a span that wraps one button labelled
 * "camera", copying the source tag's style onto the button and adding its styleClass to the fixed
 * mobile button classes.
 */
package org.zenlazo.eclipse.jst.pagedesigner.operations.mobi;

import org.zenlazo.eclipse.jst.pagedesigner.operations.ace.AbstractAceComponentOperation;
import org.w3c.dom.Element;

public class MobiCameraOperation extends AbstractAceComponentOperation
{
	public Element transform(final Element srcElement, final Element curElement)
    {
       
		Element spanElement = createElement("span");
	        	
		Element btnElement = appendChildElement("button", spanElement);
		
		String style = getAttribute(srcElement, "style");
        if (style != null)
            btnElement.setAttribute("style", style);
 
        String styleClass = srcElement.getAttribute("styleClass");
        // These base classes are always set; a styleClass of "big" turns the class into
        // "mobi-button mobi-button-default big".
        String sClass = "mobi-button mobi-button-default";
        if(styleClass != null){
       		sClass += " " + styleClass;
       		btnElement.setAttribute("class", sClass);
        }
        else{
        	btnElement.setAttribute("class", sClass);
        }
        appendChildText("camera", btnElement);   
        
        // The span is returned, not the button, so the wrapper is the root of the rendered
        // fragment.
        return spanElement; 
    
    }
	
}
