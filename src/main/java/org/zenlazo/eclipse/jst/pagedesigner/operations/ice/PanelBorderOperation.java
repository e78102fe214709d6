/*
 * Renders a border panel tag as an HTML table with up to three rows: north, then west, center and
 * east sharing a middle row, then south. Each region is filled from a facet of the same name; a
 * missing facet produces no cell, and a row is created only when at least one of its facets
 * exists. The layout attribute, copied from the source onto the table, can reverse the vertical or
 * horizontal order. The table's class is also read back when the cells are built, to derive
 * per-region class names such as "icePnlBrdrNorth".
 */
package org.zenlazo.eclipse.jst.pagedesigner.operations.ice;

import org.eclipse.jst.pagedesigner.converter.ConvertPosition;
import org.eclipse.jst.pagedesigner.converter.JSFConverterUtil;
import org.eclipse.jst.pagedesigner.dtmanager.converter.operations.AbstractTransformOperation;
import org.zenlazo.eclipse.jst.pagedesigner.operations.ZenlaZoTransformUtil;
import org.w3c.dom.Element;

/**
 * PanelBorderOperation --- literately table
 * 
 */
public class PanelBorderOperation extends AbstractTransformOperation {
    
    /**
     * Layout values compared case-insensitively against the copied layout attribute; the region
     * names double as the facet names looked up in the source.
     */
    public static final String DEFAULT_LAYOUT                  = "default";

    public static final String REVERSE_W_E = "horizontal reverse";
    
    public static final String REVERSE_N_S = "vertical reverse";
    
    public static final String CENTER_ONLY = "center only";    
    
    public static final String NORTH_LAYOUT = "north";
    
    public static final String WEST_LAYOUT= "west";
    
    public static final String CENTRE_LAYOUT= "center";
    
    public static final String EAST_LAYOUT= "east";
    
    public static final String SOUTH_LAYOUT= "south";    

    public Element transform(Element srcElement, Element curElement) {
	
	// All source attributes are copied first, so the table carries the layout attribute that
	// renderPanel and renderEastWestCenter read back.
	Element tableElement = createElement("table");
	JSFConverterUtil.copyAllAttributes(srcElement, tableElement,
		null);
	tableElement
		.removeAttribute("styleClass");
	String styleClass = srcElement.getAttribute("styleClass");
	if (styleClass == null || styleClass.length() == 0) {
	    styleClass = "icePnlBrdr";
	}
        // Must be set before rendering, because renderTableCells reads this class from the table
        // to name each cell.
        tableElement.setAttribute("class", styleClass);
	
	renderPanel(srcElement, tableElement);

	return tableElement;
    }
        
    private void renderPanel(Element srcElement, Element tableElement) {
	// The layout is read from the output table, not the source; this works only because
	// copyAllAttributes ran first.
	String order = tableElement.getAttribute("layout");
	// Only "vertical reverse" swaps south to the top; "horizontal reverse" and every other value
	// keep north first.
	if(order!=null && order.equalsIgnoreCase(REVERSE_N_S)){
	    renderSubPanel(SOUTH_LAYOUT, srcElement, tableElement, null);
	    renderEastWestCenter(srcElement, tableElement);
	    renderSubPanel(NORTH_LAYOUT, srcElement, tableElement, null);	    
	} else {
	    renderSubPanel(NORTH_LAYOUT, srcElement, tableElement, null);
	    renderEastWestCenter(srcElement, tableElement);
	    renderSubPanel(SOUTH_LAYOUT, srcElement, tableElement, null);	    
	}
    }
    
    private void renderEastWestCenter(Element srcElement, Element tableElement){
	Element west = ZenlaZoTransformUtil.getChildFacetByName(srcElement, WEST_LAYOUT);
	Element east = ZenlaZoTransformUtil.getChildFacetByName(srcElement, EAST_LAYOUT);
	Element center = ZenlaZoTransformUtil.getChildFacetByName(srcElement, CENTRE_LAYOUT);
	
	// The middle row is created only if at least one side or center facet exists, so a
	// north/south-only panel has two rows.
	if(west!=null || east!=null || center!=null){
	    Element tr = createElement("tr");
	    tableElement.appendChild(tr);
	    String order = tableElement.getAttribute("layout");
	    // The same row element is passed to all three calls, so the present regions become
	    // adjacent cells in one row.
	    if(order!=null && order.equalsIgnoreCase(REVERSE_W_E))
	    {
		renderSubPanel(EAST_LAYOUT, srcElement, tableElement, tr);
		renderSubPanel(CENTRE_LAYOUT, srcElement, tableElement, tr);
		renderSubPanel(WEST_LAYOUT, srcElement, tableElement, tr);
	    } else {
		renderSubPanel(WEST_LAYOUT, srcElement, tableElement, tr);
		renderSubPanel(CENTRE_LAYOUT, srcElement, tableElement, tr);
		renderSubPanel(EAST_LAYOUT, srcElement, tableElement, tr);
	    }
	}
    }
    
    private void renderSubPanel(String Layout, Element srcElement, Element tableElement, Element trElement){
    	Element e = ZenlaZoTransformUtil.getChildFacetByName(
    		srcElement, Layout);
    	if (e != null) {
    	    // A null row means north or south, which gets its own new row; west, center and east
    	    // reuse the row passed in.
    	    if(trElement==null){
    		trElement = createElement("tr");
        	    tableElement.appendChild(trElement);
    	    }
    	    renderTableCells(trElement, Layout, srcElement);
    	}
    }

    /**
     * Re-looks up all five facets on each call, because the north and south colspans depend on
     * which middle facets exist; only the cell for the requested facet is emitted.
     */
    private void renderTableCells(Element tr, String facet,
	    Element srcElement) {
	Element north = ZenlaZoTransformUtil.getChildFacetByName(srcElement,
		NORTH_LAYOUT);
	Element west = ZenlaZoTransformUtil.getChildFacetByName(srcElement,
		WEST_LAYOUT);
	Element east = ZenlaZoTransformUtil.getChildFacetByName(srcElement,
		EAST_LAYOUT);
	Element center = ZenlaZoTransformUtil.getChildFacetByName(srcElement,
		CENTRE_LAYOUT);
	Element south = ZenlaZoTransformUtil.getChildFacetByName(srcElement,
		SOUTH_LAYOUT);
	
	// The row's parent is the table, since the row is appended before this call, so this yields
	// the table's class.
	String styleClass = ((Element)tr.getParentNode()).getAttribute("class");
	
	
	// The north cell spans one column per present middle region, e.g. west and center present
	// gives colspan 2; with none it falls back to 1.
	if (facet.equals(NORTH_LAYOUT) && north != null) {
	    int width = 0;
	    if (west != null) {
		width++;
	    }
	    if (east != null) {
		width++;
	    }
	    if (center != null) {
		width++;
	    }
	    renderTableCell(north, tr, width == 0 ? 1 : width, styleClass+"North", null);
	}
	
	if (facet.equals(WEST_LAYOUT) && west != null) {
	    renderTableCell(west, tr, 1, styleClass+"West", null);
	}
	if (facet.equals(EAST_LAYOUT) && east != null) {
	    renderTableCell(east, tr, 1, styleClass+"East", null);
	}	
	if (facet.equals(CENTRE_LAYOUT) && center != null) {
	    renderTableCell(center, tr, 1, styleClass+"Center", null);
	}
	
	// Same span rule as north, so both full-width rows line up with the middle row.
	if (facet.equals(SOUTH_LAYOUT) && south != null) {
	    int width = 0;
	    if (west != null) {
		width++;
	    }
	    if (east != null) {
		width++;
	    }
	    if (center != null) {
		width++;
	    }
	    renderTableCell(south, tr, width == 0 ? 1 : width, styleClass+"South", null);
	}	
    }

    private void renderTableCell(Element facetElement, Element tr, int colspan,
	    String styleClass, String style) {
	Element td = createElement("td");
	tr.appendChild(td);
	// Callers always pass a colspan of at least 1, so the removal branch is not reached from this
	// class.
	if (colspan > 0) {
	    td.setAttribute("colspan", Integer.toString(colspan));
	} else {
	    td.removeAttribute("colspan");
	}
	if (styleClass != null && styleClass.length() > 0) {
	    td.setAttribute("class", styleClass);
	} else {
	    td.removeAttribute("class");
	}
	if (style != null && style.length() > 0) {
	    td.setAttribute("style", style);
	} else {
	    td.removeAttribute("style");
	}
	if (facetElement != null) {
	    // Each facet is converted as the cell's single child at position 0; the facet's own tag is
	    // not emitted.
	    this.tagConverterContext.addChild(facetElement,
		    new ConvertPosition(td, 0));
	}
    }

}
