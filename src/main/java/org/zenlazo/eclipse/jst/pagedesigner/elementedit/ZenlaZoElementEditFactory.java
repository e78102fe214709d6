/*
 * Chooses the element edit for each ZenlaZo tag. Column, data table and panel grid reuse the JSF
 * HTML edits, gMap gets the gMap menu edit, and the tab panel gets the tab edit. Every other tag,
 * including one with a null or empty name, gets DefaultZenlaZoElementEdit. The factory reports the
 * ZenlaZo URI as the namespace it serves.
 */
package org.zenlazo.eclipse.jst.pagedesigner.elementedit;

import org.eclipse.jst.jsf.common.dom.TagIdentifier;
import org.eclipse.jst.pagedesigner.elementedit.IElementEdit;
import org.eclipse.jst.pagedesigner.elementedit.IElementEditFactory;
import org.eclipse.jst.pagedesigner.jsf.ui.elementedit.jsfhtml.ColumnElementEdit;
import org.eclipse.jst.pagedesigner.jsf.ui.elementedit.jsfhtml.DataTableElementEdit;
import org.eclipse.jst.pagedesigner.jsf.ui.elementedit.jsfhtml.PanelGridElementEdit;
import org.zenlazo.eclipse.jst.pagedesigner.support.ZenlaZoConstants;

public class ZenlaZoElementEditFactory implements IElementEditFactory {

	public IElementEdit createElementEdit(TagIdentifier tagWrapper) {
		IElementEdit elementEdit = null;
		
		String tagName = tagWrapper.getTagName();
		// Guards the charAt(0) below, which would throw on an empty name.
		if (tagName == null || tagName.length() == 0)
			return new DefaultZenlaZoElementEdit();

		// Switching on the first letter limits which tag constants are compared. Letters without a
		// case, and names that match none of their letter's constants, get the default edit.
		char firstChar = tagName.charAt(0);
		switch( firstChar ){
	    	case 'c':
	    		if( ZenlaZoConstants.TAG_IDENTIFIER_COLUMN.isSameTagType(tagWrapper))
	    			elementEdit = new ColumnElementEdit();
	    		break;
	    	case 'd':
	    		if( ZenlaZoConstants.TAG_IDENTIFIER_DATA_TABLE.isSameTagType(tagWrapper))
	    			elementEdit = new DataTableElementEdit();
	    		break;
	    		
	    	case 'g':
	    		if( ZenlaZoConstants.TAG_IDENTIFIER_gMAP.isSameTagType(tagWrapper))
	    			elementEdit = new GMapElementEdit();
	    		
	    		break;
	    	// Two constants share this letter, so they are checked in order; a name matching
	    	// neither leaves elementEdit null.
	    	case 'p':
	    		if( ZenlaZoConstants.TAG_IDENTIFIER_PANEL_GRID.isSameTagType(tagWrapper))
	    			elementEdit = new PanelGridElementEdit();
	    		else if( ZenlaZoConstants.TAG_IDENTIFIER_PANEL_TAB.isSameTagType(tagWrapper))
	    			elementEdit = new TabElementEdit();
	    		break;

			default:
				elementEdit = new DefaultZenlaZoElementEdit();
				break;	    			
		}
		
		// Catches the null left by a letter case whose constants did not match, so callers never
		// receive null.
		return elementEdit != null ? elementEdit : new DefaultZenlaZoElementEdit();
	}

	public String getSupportedURI() {
		return ZenlaZoConstants.URI_ZenlaZo;
	}

}
