/*
 * Gives tab elements a "Tab" context submenu with a Delete Tab action, and installs an edit policy
 * that turns the delete request into a command. The action sends a TabDeleteRequest carrying the
 * tab's sibling index to the tab's edit part. TabResizePolicy, installed under the
 * selection-feedback role, answers that request with a TabCommand, which the viewer's command
 * stack runs. The index and the edit part are read when the context menu is filled, not when the
 * action runs.
 */
package org.zenlazo.eclipse.jst.pagedesigner.elementedit;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ResizableEditPolicy;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jst.pagedesigner.elementedit.AbstractElementEdit;
import org.eclipse.jst.pagedesigner.parts.ElementEditPart;
import org.eclipse.jst.pagedesigner.viewer.IHTMLGraphicalViewer;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMElement;
import org.zenlazo.eclipse.jst.pagedesigner.commands.TabCommand;
import org.zenlazo.eclipse.jst.pagedesigner.tabedit.TabDeleteRequest;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TabElementEdit extends AbstractElementEdit {
	
	/**
	 * Placeholder so the submenu has an item before its listener replaces the contents.
	 */
	final private static Action EMPTY_ACTION = new Action() {
	};

	public TabElementEdit() {
		super();
	}
	
	public void fillContextMenu(IMenuManager contextMenu, final Element tabElement) {
		super.fillContextMenu(contextMenu, tabElement);
		final IMenuManager tabMenu = new MenuManager("Tab");
		tabMenu.add(EMPTY_ACTION);
		
		// The edit part is looked up as an adapter on the DOM node; the Delete Tab action later
		// asks it for the command.
		final ElementEditPart tabEditPart = (ElementEditPart)((IDOMElement)tabElement).getAdapterFor(EditPart.class);
		final int tabIndex = getTabIndex(tabElement);
		tabMenu.addMenuListener(new IMenuListener(){

			public void menuAboutToShow(IMenuManager manager) {
				tabMenu.removeAll();
				// manager is tabMenu itself, so the Delete Tab action is added to the submenu that
				// was just cleared.
				buildTabMenu(tabEditPart, manager, tabIndex);
			}});
		
		contextMenu.appendToGroup("org.eclipse.jst.pagedesigner.container", tabMenu);
		
	}
	
	/**
	 * The tab's index among its parent's child elements of the same local name.
	 */
	private int getTabIndex(Element tabElement) {
		int index = 0;
		// Walks back through the earlier siblings, skipping non-element nodes. For a parent
		// holding tab, text, tab, tab, the last tab gets index 2.
		for (Node node = tabElement.getPreviousSibling(); node != null; node = node.getPreviousSibling()) {
			if (node.getNodeType() == Node.ELEMENT_NODE
					&& tabElement.getLocalName().equals(node.getLocalName()))
				index++;
		}
		return index;
	}

	private void buildTabMenu(ElementEditPart tabEditPart,
			IMenuManager tabMenu, int tabIndex) {
		tabMenu.add(new Action("Delete Tab") {
			public void run() {
				Command command = tabEditPart.getCommand(new TabDeleteRequest(tabIndex));
				// Executing on the edit domain's command stack, rather than calling the command
				// directly, records it alongside the editor's other commands.
				tabEditPart.getViewer().getEditDomain().getCommandStack().execute(command);
			}
		});
	}
	
	public void createEditPolicies(ElementEditPart part)
	{		
		part.installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE,
				new TabResizePolicy(part));
	}
	
	static class TabResizePolicy extends ResizableEditPolicy
	{
		private ElementEditPart _editPart;

		public TabResizePolicy(ElementEditPart editPart) 
		{
			_editPart = editPart;
		}

		/**
		 * Only TabDeleteRequest is handled here: the viewer, the edit part's DOM element and the
		 * requested index go to TabCommand. Any other request keeps the inherited
		 * ResizableEditPolicy behavior.
		 */
		public Command getCommand(Request request) 
		{
			IHTMLGraphicalViewer viewer = ((IHTMLGraphicalViewer) _editPart.getViewer());
			Element tabElement = (Element)_editPart.getIDOMNode();

			if(request instanceof TabDeleteRequest)
			{
				TabDeleteRequest tabDelReq = (TabDeleteRequest)request;
				int index = tabDelReq.getIndex();
				return new TabCommand(viewer, tabElement, index); 
			}
			
			return super.getCommand(request);
		}
	}
}
