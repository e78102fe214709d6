// Stand-in for the Web Page Editor's org.eclipse.jst.pagedesigner.parts.ElementEditPart: only the members this plug-in calls.
package org.eclipse.jst.pagedesigner.parts;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.jst.pagedesigner.elementedit.IElementEdit;
import org.eclipse.wst.sse.core.internal.provisional.INodeAdapter;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMElement;
import org.w3c.dom.Node;

/**
 * The edit part of an element; its element edit installs its edit policies.
 */
public class ElementEditPart extends AbstractGraphicalEditPart implements INodeAdapter {

	private final IElementEdit _elementEdit;

	public ElementEditPart(IElementEdit elementEdit) {
		_elementEdit = elementEdit;
	}

	/**
	 * Also adds this part as adapter to the element.
	 */
	public void setModel(Object model) {
		super.setModel(model);
		((IDOMElement) model).addAdapter(this);
	}

	public boolean isAdapterForType(Object type) {
		return type == EditPart.class;
	}

	public Node getIDOMNode() {
		return (Node) getModel();
	}

	protected IFigure createFigure() {
		return new Figure();
	}

	protected void createEditPolicies() {
		_elementEdit.createEditPolicies(this);
	}
}
