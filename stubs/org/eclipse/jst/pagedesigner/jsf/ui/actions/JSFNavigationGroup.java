// Stand-in for the Web Page Editor's org.eclipse.jst.pagedesigner.jsf.ui.actions.JSFNavigationGroup: adds nothing here.
package org.eclipse.jst.pagedesigner.jsf.ui.actions;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMElement;

public class JSFNavigationGroup {

	public void fillContextMenu(IMenuManager menu, IDOMElement element, IJSFCoreSupport support) {
	}
}
