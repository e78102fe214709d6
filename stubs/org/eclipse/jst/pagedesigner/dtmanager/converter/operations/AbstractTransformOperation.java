// Stand-in for the Web Page Editor's org.eclipse.jst.pagedesigner.dtmanager.converter.operations.AbstractTransformOperation: only the members this plug-in calls.
package org.eclipse.jst.pagedesigner.dtmanager.converter.operations;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jst.jsf.common.ui.internal.logging.Logger;
import org.eclipse.jst.pagedesigner.dtmanager.converter.ITagConverterContext;
import org.eclipse.jst.pagedesigner.dtmanager.converter.ITransformOperation;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Base of the transform operations. The factory sets the parameters and the id.
 */
public abstract class AbstractTransformOperation implements ITransformOperation {

	private static final Logger LOG = new Logger();

	protected ITagConverterContext tagConverterContext;

	private String[] parameters = new String[0];

	private String transformOperationID;

	public abstract Element transform(Element srcElement, Element curElement);

	public void setTagConverterContext(ITagConverterContext tagConverterContext) {
		this.tagConverterContext = tagConverterContext;
	}

	void setParameters(String[] parameters) {
		this.parameters = parameters;
	}

	protected String[] getParameters() {
		return parameters;
	}

	void setTransformOperationID(String transformOperationID) {
		this.transformOperationID = transformOperationID;
	}

	protected String getTransformOperationID() {
		return transformOperationID;
	}

	protected Logger getLog() {
		return LOG;
	}

	protected Element createElement(String tagName) {
		return tagConverterContext.createElement(tagName);
	}

	protected Element appendChildElement(String tagName, Element parentElement) {
		Element element = createElement(tagName);
		parentElement.appendChild(element);
		return element;
	}

	protected Text appendChildText(String content, Element parentElement) {
		Text text = tagConverterContext.createText(content);
		parentElement.appendChild(text);
		return text;
	}

	/**
	 * The child elements of node with that local name, in order.
	 */
	protected List getChildElements(Node node, String localName) {
		List<Node> elements = new ArrayList<Node>();
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE && localName.equals(child.getLocalName()))
				elements.add(child);
		}
		return elements;
	}
}
