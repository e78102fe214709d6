// Stand-in for the Web Page Editor's org.eclipse.jst.pagedesigner.dtmanager.converter.ITagConverterContext: only the members this plug-in calls.
package org.eclipse.jst.pagedesigner.dtmanager.converter;

import org.eclipse.jst.pagedesigner.converter.ConvertPosition;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Creates the nodes of the design view and takes the source children still to convert.
 */
public interface ITagConverterContext {

	Element createElement(String tagName);

	Text createText(String content);

	/**
	 * The child is converted in turn and placed at the position.
	 */
	void addChild(Node childNode, ConvertPosition position);

	/**
	 * The children of srcElement are converted in turn and appended to destElement.
	 */
	void copyChildren(Element srcElement, Element destElement);
}
