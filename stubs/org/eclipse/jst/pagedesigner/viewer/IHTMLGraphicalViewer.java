// Stand-in for the Web Page Editor's org.eclipse.jst.pagedesigner.viewer.IHTMLGraphicalViewer.
package org.eclipse.jst.pagedesigner.viewer;

import org.eclipse.gef.GraphicalViewer;

public interface IHTMLGraphicalViewer extends GraphicalViewer {
}
