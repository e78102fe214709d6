// Stand-in for WTP's org.eclipse.wst.xml.core.internal.document.ElementImpl, built on Xerces.
package org.eclipse.wst.xml.core.internal.document;

import java.util.ArrayList;
import java.util.List;

import org.apache.xerces.dom.ElementNSImpl;
import org.eclipse.wst.sse.core.internal.provisional.INodeAdapter;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMElement;

public class ElementImpl extends ElementNSImpl implements IDOMElement {

	private final List<INodeAdapter> adapters = new ArrayList<INodeAdapter>();

	public ElementImpl(DocumentImpl ownerDocument, String namespaceURI, String qualifiedName) {
		super(ownerDocument, namespaceURI, qualifiedName);
	}

	public void addAdapter(INodeAdapter adapter) {
		adapters.add(adapter);
	}

	/**
	 * Only adapters added through addAdapter are searched here; WTP's element also asks the
	 * model's adapter factories.
	 */
	public INodeAdapter getAdapterFor(Object type) {
		for (INodeAdapter adapter : adapters) {
			if (adapter.isAdapterForType(type))
				return adapter;
		}
		return null;
	}
}
