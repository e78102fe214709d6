// Stand-in for the Web Page Editor's org.eclipse.jst.pagedesigner.converter.ConvertPosition.
package org.eclipse.jst.pagedesigner.converter;

import org.w3c.dom.Node;

/**
 * Where a converted child goes: a parent and the index among its children.
 */
public class ConvertPosition {

	private final Node _parentNode;

	private final int _index;

	public ConvertPosition(Node parent, int index) {
		_parentNode = parent;
		_index = index;
	}

	public Node getParentNode() {
		return _parentNode;
	}

	public int getIndex() {
		return _index;
	}
}
