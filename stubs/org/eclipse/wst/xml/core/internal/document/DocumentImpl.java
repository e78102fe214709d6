// Stand-in for WTP's org.eclipse.wst.xml.core.internal.document.DocumentImpl, built on Xerces.
package org.eclipse.wst.xml.core.internal.document;

import org.w3c.dom.Element;

/**
 * The page's model: every element created or imported with a namespace is an ElementImpl.
 */
public class DocumentImpl extends org.apache.xerces.dom.DocumentImpl {

	public Element createElementNS(String namespaceURI, String qualifiedName) {
		return new ElementImpl(this, namespaceURI, qualifiedName);
	}
}
