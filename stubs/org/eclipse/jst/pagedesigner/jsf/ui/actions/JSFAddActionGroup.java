// Stand-in for the Web Page Editor's org.eclipse.jst.pagedesigner.jsf.ui.actions.JSFAddActionGroup: only the members this plug-in calls.
package org.eclipse.jst.pagedesigner.jsf.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMElement;

/**
 * Adds the "Insert" submenu of JSF core children, each item enabled by the support. Running an
 * item is the editor's work and does nothing here.
 */
public class JSFAddActionGroup {

	public void fillContextMenu(IMenuManager menu, IDOMElement element, IJSFCoreSupport support) {
		IMenuManager insertMenu = new MenuManager("Insert");
		addItem(insertMenu, "Action Listener", support.isActionSource());
		addItem(insertMenu, "Attribute", support.isUIComponent());
		addItem(insertMenu, "Parameter", support.isUIComponent());
		addItem(insertMenu, "Converter", support.isValueHolder());
		addItem(insertMenu, "Validator", support.isEditableValueHolder());
		addItem(insertMenu, "Value Change Listener", support.isEditableValueHolder());
		addItem(insertMenu, "Select Item", support.supportSelectItems());
		addItem(insertMenu, "Select Items", support.supportSelectItems());
		menu.add(insertMenu);
	}

	private void addItem(IMenuManager menu, String text, boolean enabled) {
		Action action = new Action(text) {
		};
		action.setEnabled(enabled);
		menu.add(action);
	}
}
