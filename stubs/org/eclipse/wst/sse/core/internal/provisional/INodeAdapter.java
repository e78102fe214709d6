// Stand-in for WTP's org.eclipse.wst.sse.core.internal.provisional.INodeAdapter: only the members this plug-in calls.
package org.eclipse.wst.sse.core.internal.provisional;

/**
 * An object attached to a node of the page's model.
 */
public interface INodeAdapter {

	boolean isAdapterForType(Object type);
}
