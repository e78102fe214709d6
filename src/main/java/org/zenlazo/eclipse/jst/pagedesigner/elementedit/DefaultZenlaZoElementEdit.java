/*
 * Supplies the default context menu for ZenlaZo tags in the page designer. After the inherited
 * entries, it adds the JSF add-action group and the JSF navigation group. Each group gets a
 * ZenlaZoCoreSupport, which answers which JSF component roles the tag plays. The nested classifier
 * only runs string tests on the tag's local name, so its answers stay fixed for the element the
 * menu was built for.
 */
package org.zenlazo.eclipse.jst.pagedesigner.elementedit;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jst.pagedesigner.elementedit.AbstractElementEdit;
import org.eclipse.jst.pagedesigner.jsf.ui.actions.IJSFCoreSupport;
import org.eclipse.jst.pagedesigner.jsf.ui.actions.JSFAddActionGroup;
import org.eclipse.jst.pagedesigner.jsf.ui.actions.JSFNavigationGroup;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMElement;
import org.w3c.dom.Element;

/**
 * Default ZenlaZo element edit.
 */
public class DefaultZenlaZoElementEdit extends AbstractElementEdit {

	public DefaultZenlaZoElementEdit() {
		
	}
	
	/**
	 * The element is cast to IDOMElement for both groups, so it must come from the structured XML
	 * model. Each group gets its own support object for the same local name.
	 */
	public void fillContextMenu(IMenuManager contextMenu, Element ele) {
		super.fillContextMenu(contextMenu, ele);
		new JSFAddActionGroup().fillContextMenu(contextMenu, (IDOMElement) ele, new ZenlaZoCoreSupport(ele.getLocalName()));
		new JSFNavigationGroup().fillContextMenu(contextMenu, (IDOMElement) ele, new ZenlaZoCoreSupport(ele.getLocalName()));
	}

	/**
	 * Classifies an ZenlaZo tag by its local name alone. The name must be non-null, since every
	 * predicate calls methods on it.
	 */
	static class ZenlaZoCoreSupport implements IJSFCoreSupport {
		
		String _localName;
		
		public ZenlaZoCoreSupport(String localtag) {
			_localName = localtag;
		}

		/**
		 * Any name starting with "command" counts, plus the exact names listed. For example,
		 * "commandLink" and "inputFile" are action sources, while "inputText" is not.
		 */
		public boolean isActionSource() {
			if(_localName.startsWith("command") || 
					_localName.equals("dataPaginator") || 
					_localName.equals("menuItem") || 
					_localName.equals("menuItems") || 
					_localName.equals("tree") || 
					_localName.equals("panelCollapsible") || 
					_localName.equals("selectInputText") || 
					_localName.equals("outputChart") || 
					_localName.equals("inputFile")) return true;
			return false;
		}

		public boolean isUIComponent() {
			return true;
		}

		/**
		 * "inputFile" is excluded here and in isEditableValueHolder, so it is an action source but
		 * never a value holder. Names starting with "output" hold values but are not editable.
		 */
		public boolean isValueHolder() {
			if(_localName.startsWith("output") || 
					_localName.startsWith("select") || 
					(_localName.startsWith("input") && (!_localName.equals("inputFile")))) return true;
			return false;
		}

		public boolean isEditableValueHolder() {
			if(_localName.startsWith("select") || 
					(_localName.startsWith("input") && (!_localName.equals("inputFile")))) return true;
			return false;
		}

		/**
		 * Only names starting with "select" offer select items, and every one of them is also an
		 * editable value holder.
		 */
		public boolean supportSelectItems() {
			return _localName.startsWith("select");
		}
		
	}
}
