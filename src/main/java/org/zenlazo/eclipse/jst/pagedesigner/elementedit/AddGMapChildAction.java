package org.zenlazo.eclipse.jst.pagedesigner.elementedit;

import org.eclipse.jface.action.Action;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMElement;
import org.w3c.dom.Element;

/**
 * Appends a child tag to a gMap, in the gMap's namespace and prefix, carrying each listed
 * attribute with an empty value.
 */
public class AddGMapChildAction extends Action {

	private String _tagName;

	private IDOMElement _gMap;

	/**
	 * Empty by default, so run adds a child with no attributes when setAttributes was never
	 * called.
	 */
	private String[] _attributes = new String[0];

	public AddGMapChildAction(String tagName, IDOMElement gMap) {
		super(tagName);
		_tagName = tagName;
		_gMap = gMap;
	}

	public void setAttributes(String[] attributes) {
		_attributes = attributes;
	}

	public void run() {
		String prefix = _gMap.getPrefix();
		// The child takes the gMap's namespace uri either way; without a prefix the bare tag name
		// is used.
		Element child = _gMap.getOwnerDocument().createElementNS(_gMap.getNamespaceURI(),
				prefix == null ? _tagName : prefix + ":" + _tagName);
		for (String attribute : _attributes) {
			child.setAttribute(attribute, "");
		}
		_gMap.appendChild(child);
	}
}
