// Stand-in for the Web Page Editor's org.eclipse.jst.pagedesigner.converter.JSFConverterUtil: only the members this plug-in calls.
package org.eclipse.jst.pagedesigner.converter;

import java.util.Set;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public final class JSFConverterUtil {

	private JSFConverterUtil() {
	}

	/**
	 * Copies every attribute of src to dest but those named in ignored, which may be null.
	 */
	public static void copyAllAttributes(Element src, Element dest, Set ignored) {
		NamedNodeMap attributes = src.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			Attr attr = (Attr) attributes.item(i);
			if (ignored == null || !ignored.contains(attr.getName()))
				dest.setAttribute(attr.getName(), attr.getValue());
		}
	}

	/**
	 * Copies src's attribute srcAttr to dest as destAttr when src has it.
	 */
	public static void copyAttribute(Element src, String srcAttr, Element dest, String destAttr) {
		if (src.hasAttribute(srcAttr))
			dest.setAttribute(destAttr, src.getAttribute(srcAttr));
	}
}
