/*
 * Renders a collapsible panel tag as a div holding a header div filled from the "header" facet
 * and, unless the panel is collapsed, a content div holding the remaining child elements. Class
 * names for the parts are the base style class with "Hdr" and "Cnt" appended.
 */
package org.zenlazo.eclipse.jst.pagedesigner.operations.ice;

import org.eclipse.jst.pagedesigner.converter.ConvertPosition;
import org.eclipse.jst.pagedesigner.converter.JSFConverterUtil;
import org.eclipse.jst.pagedesigner.dtmanager.converter.operations.AbstractTransformOperation;
import org.zenlazo.eclipse.jst.pagedesigner.operations.ZenlaZoTransformUtil;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PanelCollapsibleOperation extends AbstractTransformOperation {

	/**
	 * @see org.eclipse.jst.pagedesigner.dtmanager.converter.operations.AbstractTransformOperation#transform(org.w3c.dom.Element,
	 *      org.w3c.dom.Element)
	 */
	@Override
	public Element transform(Element srcElement, Element curElement) {		
        Element root = createElement("div");        
        JSFConverterUtil.copyAllAttributes(srcElement, root,
                null);
        root.removeAttribute("styleClass");
        String styleClass = srcElement.getAttribute("styleClass");
        if (styleClass == null || styleClass.length() == 0) {
            styleClass = "icePnlClpsbl";
        }
        root.setAttribute("class", styleClass);
        

        Element header = createElement("div");
        root.appendChild(header);
        header.setAttribute("class", styleClass + "Hdr");        
        
        // The header div is always added, even when there is no header facet, so it renders as an
        // empty bar.
        Element headerFacet = ZenlaZoTransformUtil.getChildFacetByName(srcElement, "header");
        if(headerFacet !=null){
            this.tagConverterContext.addChild(headerFacet, new ConvertPosition(header, 0));
        }     
        
        String expanded = srcElement.getAttribute("expanded");
        // Only a literal "false" in any case collapses the panel; an empty or any other value
        // shows the content.
        if(expanded == null || !expanded.equalsIgnoreCase("false")){
	    Element content = createElement("div");
	    root.appendChild(content);
	    content.setAttribute("class", styleClass + "Cnt");  
	    int index = 0;
	    for(Node childNode = srcElement.getFirstChild(); childNode!=null; childNode = childNode.getNextSibling()){
		// Text and comment nodes between children are skipped here, unlike elements, which are all
		// considered.
		if(childNode.getNodeType()!=Node.ELEMENT_NODE){
		    continue;
		}
		
		Element childElement = (Element)childNode;
		// Facets are excluded because the header facet is already placed in the header div.
		if(!childElement.getLocalName().equals("facet"))
		{
		    // The index counts only queued elements, so content children take consecutive
		    // positions.
		    this.tagConverterContext.addChild(childNode, new ConvertPosition(content, index++));
		}
	    }
        }
        return root;
	}
}
