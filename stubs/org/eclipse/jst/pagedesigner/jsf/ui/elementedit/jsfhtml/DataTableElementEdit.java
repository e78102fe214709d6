// Stand-in for the Web Page Editor's org.eclipse.jst.pagedesigner.jsf.ui.elementedit.jsfhtml.DataTableElementEdit.
package org.eclipse.jst.pagedesigner.jsf.ui.elementedit.jsfhtml;

import org.eclipse.jst.pagedesigner.elementedit.AbstractElementEdit;

public class DataTableElementEdit extends AbstractElementEdit {
}
