package org.zenlazo.eclipse.jst.pagedesigner.tabedit;

import org.eclipse.gef.Request;

/**
 * Asks the tab's edit part for the command that deletes the tab at an index.
 */
public class TabDeleteRequest extends Request {

	/**
	 * Kept as given; no range check is done here.
	 */
	private int _index;

	public TabDeleteRequest(int index) {
		_index = index;
	}

	public int getIndex() {
		return _index;
	}
}
