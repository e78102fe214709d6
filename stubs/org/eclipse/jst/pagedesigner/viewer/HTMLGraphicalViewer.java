// Stand-in for the Web Page Editor's org.eclipse.jst.pagedesigner.viewer.HTMLGraphicalViewer.
package org.eclipse.jst.pagedesigner.viewer;

import org.eclipse.gef.ui.parts.GraphicalViewerImpl;

public class HTMLGraphicalViewer extends GraphicalViewerImpl implements IHTMLGraphicalViewer {
}
