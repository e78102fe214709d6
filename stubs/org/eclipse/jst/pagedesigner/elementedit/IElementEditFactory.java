// Stand-in for the Web Page Editor's org.eclipse.jst.pagedesigner.elementedit.IElementEditFactory: only the members this plug-in calls.
package org.eclipse.jst.pagedesigner.elementedit;

import org.eclipse.jst.jsf.common.dom.TagIdentifier;

/**
 * Gives the element edit for the tags of one namespace, or null.
 */
public interface IElementEditFactory {

	IElementEdit createElementEdit(TagIdentifier tagWrapper);

	String getSupportedURI();
}
