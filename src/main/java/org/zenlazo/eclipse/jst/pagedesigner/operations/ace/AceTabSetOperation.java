package org.zenlazo.eclipse.jst.pagedesigner.operations.ace;

import org.zenlazo.eclipse.jst.pagedesigner.operations.TabContainerOperation;

/**
 * Renders the ace tabSet; its tabs are its tabPane children.
 */
public class AceTabSetOperation extends TabContainerOperation {

	/**
	 * Only child elements with this local name count as tabs.
	 */
	protected String getChildTabComponentName() {
		return "tabPane";
	}
}
