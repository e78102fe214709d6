// Stand-in for the Web Page Editor's org.eclipse.jst.pagedesigner.jsf.ui.actions.IJSFCoreSupport: only the members this plug-in calls.
package org.eclipse.jst.pagedesigner.jsf.ui.actions;

/**
 * Tells which JSF core children a tag takes.
 */
public interface IJSFCoreSupport {

	boolean isActionSource();

	boolean isUIComponent();

	boolean isValueHolder();

	boolean isEditableValueHolder();

	boolean supportSelectItems();
}
