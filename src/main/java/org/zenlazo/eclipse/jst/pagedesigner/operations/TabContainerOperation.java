/*
 * Renders a tab container tag for the designer as a span. When tabs are present, the span holds a
 * table: the first row has one header cell per tab, and the second row holds each tab's converted
 * content. With no tabs, the span shows grey placeholder text instead. Subclasses name the child
 * tag that counts as a tab. Tab content is not copied here but queued on the tag converter
 * context, to be converted into the given cell.
 */
package org.zenlazo.eclipse.jst.pagedesigner.operations;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jst.pagedesigner.converter.ConvertPosition;
import org.eclipse.jst.pagedesigner.dtmanager.converter.ITransformOperation;
import org.eclipse.jst.pagedesigner.dtmanager.converter.operations.TransformOperationFactory;
import org.zenlazo.eclipse.jst.pagedesigner.operations.ace.AbstractAceComponentOperation;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class TabContainerOperation extends
		AbstractAceComponentOperation {

	/**
	 * Style texts used as the class values of the table and of every header and content cell.
	 */
	private static final String STYLECLASS_TABLE_ABOVE = "{background-color:#e9e8e8;border-color:#99cc99;text-align:center;border-style:solid;padding:2px 0px;margin:4px 0px;border-width:1px 0px 0px}";
	private static final String STYLECLASS_CELL = "{font-family:Arial,Helvetica,Geneva,sans-serif;font-size:10pt;font-weight:bold;padding:0px 8px}";

	/**
	 * Local name of the child elements treated as tabs; it also forms the placeholder text, which
	 * is "Add " followed by this name.
	 */
	protected abstract String getChildTabComponentName();

	/**
	 * Renders the tab container as a span holding a table of tab headers and tab contents.
	 */
	public Element transform(Element srcElement, Element curElement) {

		Element spanElement = createElement("span");

		//set styleclass
		ITransformOperation operation = TransformOperationFactory.getInstance()
				.getTransformOperation(TransformOperationFactory.OP_CopyAttributeWithRenameOperation, 
						new String[]{"styleClass","class"});
		// Copies the source's styleClass attribute onto the span as class.
		operation.transform(srcElement, spanElement);

		List<Node> tabs = getChildElements(srcElement, getChildTabComponentName());
		// With no tab children, the span gets inline grey styling and the placeholder text instead
		// of a table.
		if (tabs.size() > 0) {
			appendTabs(srcElement, tabs, spanElement);
		} else {
			ZenlaZoTransformUtil.appendAttribute(
					spanElement,
					"style",
					"color:silver;font-family:Arial,Helvetica,Geneva,sans-serif;font-size:8pt;");
			appendChildText("Add " + getChildTabComponentName(), spanElement);								
		}

		return spanElement;
	}

	private void appendTabs(Element srcElement, List<Node> tabPaneItems,
			Element spanElement) {
		Element tableElement = appendChildElement("table", spanElement);

		// add 1st row
		ZenlaZoTransformUtil
				.appendAttribute(tableElement, "class", STYLECLASS_TABLE_ABOVE);
		ZenlaZoTransformUtil.appendAttribute(tableElement, "cellpadding", "0");
		ZenlaZoTransformUtil.appendAttribute(tableElement, "cellspacing", "0");
		ZenlaZoTransformUtil.appendAttribute(tableElement, "border", "1");
		ZenlaZoTransformUtil.appendAttribute(tableElement, "width", "100%");
		ZenlaZoTransformUtil.appendAttribute(tableElement, "summary", "");
		Element trElement = appendChildElement("tr", tableElement);

		// Both rows iterate the same list in the same order, so header i sits above content i.
		// Nodes that are not Elements are skipped in both rows.
		Iterator<Node> itItems = tabPaneItems.iterator();
		while (itItems.hasNext()) {
			Node nodeItem = itItems.next();
			if (nodeItem instanceof Element) {
				Element elemItem = (Element) nodeItem;
				appendTabPaneItemHeader(trElement, elemItem);
			}
		}

		// add 2nd row
		trElement = appendChildElement("tr", tableElement);

		itItems = tabPaneItems.iterator();
		while (itItems.hasNext()) {
			Node nodeItem = itItems.next();
			if (nodeItem instanceof Element) {
				Element elemItem = (Element) nodeItem;
				appendTabPaneItemTD(trElement, elemItem);
			}
		}
	}

	private void appendTabPaneItemHeader(Element trElement, Element tabElement) {
		Element thElement = appendChildElement("th", trElement);
		ZenlaZoTransformUtil.appendAttribute(thElement, "height", "1");
		ZenlaZoTransformUtil.appendAttribute(thElement, "nowrap", "nowrap");
		ZenlaZoTransformUtil.appendAttribute(thElement, "class", STYLECLASS_CELL);

		String label = getAttribute(tabElement, "label");
		// When the tab has no label attribute, its label facet is tried. Element content in the
		// facet is converted into the header at position 0 and nothing more is added, while text
		// content becomes the label.
		if (label == null) {
			Element facetElement = getChildFacetByName(tabElement, "label");
			if (facetElement != null) {
				Object content = ZenlaZoTransformUtil
						.getChildElementContent(facetElement);
				if (content instanceof Element) {
					tagConverterContext.addChild(facetElement,
							new ConvertPosition(thElement, 0));
					return;
				} else if (content instanceof String) {
					label = (String) content;
				}
			}
		}

		// empty tab pane, create a "empty" spacer text
		if (label == null || label.length() == 0) {
			label = "empty";
		}

		appendChildText(label, thElement);
	}

	private void appendTabPaneItemTD(Element trElement, Element tabElement) {
		Element tdElement = appendChildElement("td", trElement);
		ZenlaZoTransformUtil.appendAttribute(tdElement, "height", "1");
		ZenlaZoTransformUtil.appendAttribute(tdElement, "nowrap", "nowrap");
		ZenlaZoTransformUtil.appendAttribute(tdElement, "class", STYLECLASS_CELL);

		// The whole tab element is queued for conversion into this cell at index 0, so the tab's
		// own rendering fills the content row.
		tagConverterContext.addChild(tabElement, new ConvertPosition(tdElement,
				0));

	}

}
