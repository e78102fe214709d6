/*
 * Extends the default ZenlaZo context menu for the gMap tag with a "gMap options" submenu. Each
 * entry in the submenu adds one kind of gMap child element with a preset attribute list. The
 * submenu is created holding only a placeholder. Its listener rebuilds the six add-child actions
 * each time the submenu is about to show, bound to the element captured when the context menu was
 * filled.
 */
package org.zenlazo.eclipse.jst.pagedesigner.elementedit;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMElement;
import org.w3c.dom.Element;

public class GMapElementEdit extends DefaultZenlaZoElementEdit {

	/**
	 * Shared placeholder with no text or behavior; it gives the submenu an item before the
	 * listener first runs.
	 */
	private final static Action EMPTY_ACTION = new Action(){
	};
	
	public void fillContextMenu(IMenuManager contextMenu, Element ele) {
		super.fillContextMenu(contextMenu, ele);
		fillGMapContextMenu(contextMenu, (IDOMElement)ele);
	}
	
	public void fillGMapContextMenu(IMenuManager menu, final IDOMElement element){
		
		final IMenuManager gMapMenu = new MenuManager("gMap options");

		gMapMenu.add(EMPTY_ACTION);
		gMapMenu.addMenuListener(new IMenuListener() {

			public void menuAboutToShow(IMenuManager manager) {
				// Clearing first stops repeated openings from stacking duplicate actions, and it
				// also drops the placeholder.
				gMapMenu.removeAll();
				fillGMapMenu(gMapMenu, element);
			}
			
		});

		// The group id must already exist in the context menu, or JFace's appendToGroup throws
		// IllegalArgumentException.
		menu.appendToGroup("org.eclipse.jst.pagedesigner.container", gMapMenu); //$NON-NLS-1$
	}
	
	/**
	 * Creates fresh actions on each call. Each action receives the tag name to add and the
	 * attribute names to set on it; for example, gMapLatLng gets id, longitude and latitude.
	 */
	private void fillGMapMenu(IMenuManager gMapMenu, IDOMElement element){
		AddGMapChildAction addGMapControlAction = new AddGMapChildAction("gMapControl", element);
		addGMapControlAction.setAttributes(new String[]{"name", "id"});
		gMapMenu.add(addGMapControlAction);
		
		AddGMapChildAction addGMapDirectionAction = new AddGMapChildAction("gMapDirection", element);
		addGMapDirectionAction.setAttributes(new String[]{"id", "locateAddress", "from", "to", "textualDivId"});
		gMapMenu.add(addGMapDirectionAction);
		
		AddGMapChildAction addGMapGeoXmlAction = new AddGMapChildAction("gMapGeoXml", element);
		addGMapGeoXmlAction.setAttributes(new String[]{"id", "url"});
		gMapMenu.add(addGMapGeoXmlAction);
		
		AddGMapChildAction addGMapLatLngAction = new AddGMapChildAction("gMapLatLng", element);
		addGMapLatLngAction.setAttributes(new String[]{"id", "longitude", "latitude"});
		gMapMenu.add(addGMapLatLngAction);
		
		AddGMapChildAction addGMapLatLngsAction = new AddGMapChildAction("gMapLatLngs", element);
		addGMapLatLngsAction.setAttributes(new String[]{"id", "value"});
		gMapMenu.add(addGMapLatLngsAction);
		
		AddGMapChildAction addGMapMarkerAction = new AddGMapChildAction("gMapMarker", element);
		addGMapMarkerAction.setAttributes(new String[]{"id"});
		gMapMenu.add(addGMapMarkerAction);
		
	}
}
