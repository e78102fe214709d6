/*
 * Renders a command button for the design view as an input of type button, keeping the source
 * tag's style and appending its styleClass after the base mobi-button class.
 */
package org.zenlazo.eclipse.jst.pagedesigner.operations.mobi;

import org.zenlazo.eclipse.jst.pagedesigner.operations.ace.AbstractAceComponentOperation;
import org.w3c.dom.Element;

public class MobiCommandButtonOperation extends AbstractAceComponentOperation
{

    @Override
    public Element transform(final Element srcElement, final Element curElement)
    {
        
		Element inputElement = createElement("input");
    	//Preserve the 'Style' attribute
		String style = getAttribute(srcElement, "style");
	    if (style != null)
	    	inputElement.setAttribute("style", style);
	    
	    inputElement.setAttribute("type", "button");
     
	    // The trailing space lets a styleClass such as "wide" join as "mobi-button wide"; with no
	    // styleClass the class stays "mobi-button " with the space.
	    String sClass = "mobi-button ";
	    String styleClass = getAttribute(srcElement, "styleClass");
	    if(styleClass != null){
	   		sClass += styleClass;
	   		inputElement.setAttribute("class", sClass);
	    }
	    else{
	    	inputElement.setAttribute("class", sClass);
	    }


        return inputElement;
	}
	


        
}
