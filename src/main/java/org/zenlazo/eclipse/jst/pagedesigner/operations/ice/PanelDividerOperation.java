/*
 * Renders a panel divider tag as a div containing the "first" facet pane, a splitter div and the
 * "second" facet pane. Pane sizes come from the dividerPosition attribute as percentages, applied
 * to width for vertical dividers and to height for horizontal ones. Vertical panes are also made
 * inline so they sit side by side. Class names for the root, panes and splitter are the base style
 * class with "Cnt", "Fst", "Spt" and "Snd" appended.
 */
package org.zenlazo.eclipse.jst.pagedesigner.operations.ice;

import org.eclipse.jst.pagedesigner.dtmanager.converter.operations.AbstractTransformOperation;
import org.zenlazo.eclipse.jst.pagedesigner.operations.ZenlaZoTransformUtil;
import org.w3c.dom.Element;

/**
 * PanelDividerOperation
 * 
 */
public class PanelDividerOperation extends AbstractTransformOperation {

    public Element transform(Element hostEle, Element curElement) {
	
	Element root = createElement("div");
	// The root carries no copied source attributes; only the derived class is set.
	root.setAttribute("class", getStyleClass(hostEle)+"Cnt");  //$NON-NLS-1$
	
	Element firstFacet = ZenlaZoTransformUtil.getChildFacetByName(hostEle, "first");
	if(firstFacet!=null){
	    Element firstContainer = createElement("div");
	    firstContainer.setAttribute("class", getStyleClass(hostEle)+"Fst");  
	    // The facet's children are copied directly into the pane instead of being queued as a
	    // converted child.
	    tagConverterContext.copyChildren(firstFacet, firstContainer);
	    root.appendChild(firstContainer);
	    firstContainer.setAttribute("style", getPanePosition(hostEle, true));
	}
	
	Element dividerContainer = createElement("div");
	dividerContainer.setAttribute("class", getStyleClass(hostEle)+"Spt");  
	// An empty text node is appended so the splitter div is not empty.
	this.appendChildText("", dividerContainer);
	root.appendChild(dividerContainer);
	
	
	Element secondFacet = ZenlaZoTransformUtil.getChildFacetByName(hostEle, "second");
	if(secondFacet!=null){
	    Element secondContainer = createElement("div");
	    secondContainer.setAttribute("class", getStyleClass(hostEle)+"Snd");  
	    tagConverterContext.copyChildren(secondFacet, secondContainer);
	    root.appendChild(secondContainer);
	    secondContainer.setAttribute("style", getPanePosition(hostEle, false));
	}
	
	return root;
    }
    
    /**
     * The default class depends on orientation: "icePnlDvrHor" for horizontal, otherwise
     * "icePnlDvr".
     */
    public String getStyleClass(Element srcElement)
    {
	String styleClass = srcElement.getAttribute("styleClass");
		
	if (styleClass == null || styleClass.length() < 1) {
	    if (isHorizontal(srcElement)) {
		styleClass = "icePnlDvrHor";
	    } else {
		styleClass = "icePnlDvr";
	    }	    
	}
	
	return styleClass; 		
    }
    
    /**
     * if orientation is set to horizontal then the divider bar is horizontal.
     * 
     * @param srcElement
     */
    private boolean isHorizontal(Element srcElement){
	String orientation = srcElement.getAttribute("orientation");
	if(orientation!=null && orientation.length()>0){
	    // The match is case-insensitive; any other non-empty value counts as vertical.
	    return "horizontal".equalsIgnoreCase(orientation);
	}
	
	return false;
    }
    
    private String getPanePosition(Element srcElement, boolean first){
	int pos = getDividerPosition(srcElement);
	// Positions outside 1 to 100 fall back to 50, e.g. 0 or 150 give panes of 49% and 48%.
	if(!validatePosition(pos)){
	    pos = 50;
	}
	
	int panPos = 0;
	
	// The first pane gets pos-1 and the second 98-pos, at least 0. For pos 30 that is 29% and 68%,
	// 97% in total.
	if(first){
	    panPos = pos-1;
	}
	else{	    
	    // The floor of 0 matters only at the top of the range: at 100 the first pane gets 99% and
	    // the second 0%.
	    panPos =  Math.max(0, 98 -pos);
	}
	
	String unit = "height:100%;width:";
	
	boolean isHorizontal = isHorizontal(srcElement);	
	if(isHorizontal){
	    // A horizontal divider stacks the panes, so the percentage goes to height and width stays
	    // full.
	    unit = "width:100%;height:";
	}
	
	return unit + panPos +"%;"+getDisplayStyle(isHorizontal);		
    }
    
    private String getDisplayStyle(boolean isHorizontal)
    {
	String display = "";
	if (!isHorizontal)
	{
	    display = "display:inline;";
	}
	
	return display;
    }
    
    /**
     * An attribute that does not parse, such as "abc" or an absent one, leaves the result at 50.
     */
    private int getDividerPosition(Element srcElement)
    {
	String pos = srcElement.getAttribute("dividerPosition");
	int position = 50;
	try {
	    position = Integer.parseInt(pos);
	} catch (Exception e) {
	    // unparsable position keeps the default
	}
	return position;
    }
    
    private boolean validatePosition(int position)
    {
	// Accepts 1 through 100 inclusive; 0 and negative values are rejected.
	if(position>0 && position<=100)
	{
	    return true;
	}
	return false;
    }
}
