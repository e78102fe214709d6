// Stand-in for the Web Page Editor's org.eclipse.jst.pagedesigner.elementedit.IElementEdit: only the members this plug-in calls.
package org.eclipse.jst.pagedesigner.elementedit;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jst.pagedesigner.parts.ElementEditPart;
import org.w3c.dom.Element;

/**
 * Editing support for one kind of tag: its context menu and its edit policies.
 */
public interface IElementEdit {

	void fillContextMenu(IMenuManager contextMenu, Element ele);

	void createEditPolicies(ElementEditPart part);
}
