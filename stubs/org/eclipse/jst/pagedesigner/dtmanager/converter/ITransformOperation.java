// Stand-in for the Web Page Editor's org.eclipse.jst.pagedesigner.dtmanager.converter.ITransformOperation: only the members this plug-in calls.
package org.eclipse.jst.pagedesigner.dtmanager.converter;

import org.w3c.dom.Element;

/**
 * One step of converting a tag to HTML for the design view.
 */
public interface ITransformOperation {

	/**
	 * Gives the element that the next operation works on.
	 */
	Element transform(Element srcElement, Element curElement);

	void setTagConverterContext(ITagConverterContext tagConverterContext);
}
