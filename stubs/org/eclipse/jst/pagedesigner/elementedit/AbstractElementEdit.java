// Stand-in for the Web Page Editor's org.eclipse.jst.pagedesigner.elementedit.AbstractElementEdit: only the members this plug-in calls.
package org.eclipse.jst.pagedesigner.elementedit;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jst.pagedesigner.parts.ElementEditPart;
import org.w3c.dom.Element;

/**
 * An element edit that adds no menu items and no edit policies.
 */
public abstract class AbstractElementEdit implements IElementEdit {

	public void fillContextMenu(IMenuManager contextMenu, Element ele) {
	}

	public void createEditPolicies(ElementEditPart part) {
	}
}
