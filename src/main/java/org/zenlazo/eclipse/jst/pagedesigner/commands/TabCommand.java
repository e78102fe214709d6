/*
 * Removes one tab from its parent, counting only element siblings that have the tab element's
 * local name.
 */
package org.zenlazo.eclipse.jst.pagedesigner.commands;

import org.eclipse.gef.commands.Command;
import org.eclipse.jst.pagedesigner.viewer.IHTMLGraphicalViewer;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Deletes the index-th tab, counting the parent's child elements of the tab's local name.
 */
public class TabCommand extends Command {

	private Element _tabElement;

	private int _index;

	public TabCommand(IHTMLGraphicalViewer viewer, Element tabElement, int index) {
		_tabElement = tabElement;
		_index = index;
	}

	public void execute() {
		Node parent = _tabElement.getParentNode();
		int index = 0;
		for (Node childNode = parent.getFirstChild(); childNode != null; childNode = childNode
				.getNextSibling()) {
			// The index++ runs only after the node type and name checks pass, so text nodes and
			// other tags are not counted. With _index 1 over tabs t1, t2, t3, t2 is removed; an
			// index past the last tab removes nothing.
			if (childNode.getNodeType() == Node.ELEMENT_NODE
					&& _tabElement.getLocalName().equals(childNode.getLocalName())
					&& index++ == _index) {
				parent.removeChild(childNode);
				return;
			}
		}
	}
}
