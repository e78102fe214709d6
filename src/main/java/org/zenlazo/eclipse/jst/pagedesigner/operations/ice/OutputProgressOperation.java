/*
 * Renders a progress output tag as a one- or two-row HTML table holding a label cell and a
 * background bar div, laid out according to the labelPosition attribute. The base style class,
 * taken from the source or defaulted, is suffixed to name the label ("Txt") and bar ("Bg") styles.
 * With the default embed position, the label text sits inside the bar rather than in its own cell.
 */
package org.zenlazo.eclipse.jst.pagedesigner.operations.ice;

import org.eclipse.jst.pagedesigner.converter.JSFConverterUtil;
import org.eclipse.jst.pagedesigner.dtmanager.converter.operations.AbstractTransformOperation;
import org.w3c.dom.Element;

public class OutputProgressOperation extends AbstractTransformOperation {

	public Element transform(Element srcElement, Element curElement) {

		// The fixed zero padding, spacing and border are set before the attribute copy, so the
		// source tag's own values for these override them.
		Element tableElement = createElement("table");
		tableElement.setAttribute("cellpadding", "0");
		tableElement.setAttribute("cellspacing", "0");
		tableElement.setAttribute("border", "0");
		JSFConverterUtil.copyAllAttributes(srcElement, tableElement,
				null);
		// The copied styleClass is not an HTML attribute; it is dropped here and re-emitted as
		// class below.
		tableElement.removeAttribute("styleClass");
		String styleClass = srcElement.getAttribute("styleClass");
		if (styleClass == null || styleClass.length() == 0) {
			styleClass = "iceOutProg";
		}		
		tableElement.setAttribute("class", styleClass);	
		Element tBodyElement = createElement("tbody");
		tableElement.appendChild(tBodyElement);
		Element row = createElement("tr");
		tBodyElement.appendChild(row);
				
		Element labelTD = createElement("td");
		// For example, a style class of "myBar" gives the label cell "myBarTxt" and the bar
		// "myBarBg".
		labelTD.setAttribute("class", styleClass + "Txt");
		String label = srcElement.getAttribute("label");
		if (label == null || label.length() == 0) {
			// An empty label still renders as "0 %" so the label cell is never blank.
			label = "0 %";
		}
		this.appendChildText(label, labelTD);
		
		Element barTD = createElement("td");		
		Element bgBar = createElement("div");
		bgBar.setAttribute("class", styleClass + "Bg");
		// Relative positioning lets the embedded label div below position itself within the bar.
		bgBar.setAttribute("style", "position:relative;");
		barTD.appendChild(bgBar);
		
		String labelPosition = srcElement.getAttribute("labelPosition");
		if (labelPosition == null || labelPosition.length() == 0) {
			labelPosition = "embed";
		}
		
		// Left and right are matched case-insensitively and keep both cells in the single row.
		if (labelPosition.equalsIgnoreCase("left")) {			
			labelTD.setAttribute("style", "vertical-align: middle;");
			row.appendChild(labelTD);	
			row.appendChild(barTD);	
		} else if (labelPosition.equalsIgnoreCase("right")){			
			labelTD.setAttribute("style", "vertical-align: middle;");
			row.appendChild(barTD);	
			row.appendChild(labelTD);
		} else if (labelPosition.toLowerCase().startsWith("top")) {
			Element row2 = createElement("tr");
			row.appendChild(labelTD);	
			row2.appendChild(barTD);	
			tBodyElement.appendChild(row2);	
			
			if (labelPosition.equalsIgnoreCase("topcenter")) {
				labelTD.setAttribute("align", "center");
			} else if (labelPosition.equalsIgnoreCase("topright")) {
				labelTD.setAttribute("align", "right");
			}
		} else if (labelPosition.toLowerCase().startsWith("bottom")) {
			Element row2 = createElement("tr");
			row.appendChild(barTD);
            row2.appendChild(labelTD);
			tBodyElement.appendChild(row2);
			
			if (labelPosition.equalsIgnoreCase("bottomcenter")) {
				labelTD.setAttribute("align", "center");
			} else if (labelPosition.equalsIgnoreCase("bottomright")) {
				labelTD.setAttribute("align", "right");
			}
		} else if (labelPosition.equalsIgnoreCase("embed")) {
			// The label is duplicated inside the bar div; labelTD is built but never added to the
			// row in this case.
			Element embedDiv = createElement("div");
			embedDiv.setAttribute("class", styleClass + "Txt");
			embedDiv.setAttribute("style", "text-align:center;position:relative;background-color:transparent;width:100%;z-index:1;");	
			this.appendChildText(label, embedDiv);
			bgBar.appendChild(embedDiv);
			row.appendChild(barTD);	
		}

		// The table element is the root handed back to the converter; facet-free content is not
		// converted here.
		return tableElement;
	}
}
