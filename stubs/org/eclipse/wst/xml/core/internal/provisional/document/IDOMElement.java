// Stand-in for WTP's org.eclipse.wst.xml.core.internal.provisional.document.IDOMElement: only the members this plug-in calls.
package org.eclipse.wst.xml.core.internal.provisional.document;

import org.eclipse.wst.sse.core.internal.provisional.INodeAdapter;
import org.w3c.dom.Element;

/**
 * An element of the page's model that carries adapters.
 */
public interface IDOMElement extends Element {

	void addAdapter(INodeAdapter adapter);

	/**
	 * The first adapter for that type, else null.
	 */
	INodeAdapter getAdapterFor(Object type);
}
