/*
 * Checks which IElementEdit the plug-in's factory returns for a tag identifier built from a
 * namespace uri and a tag name.
 */
package org.zenlazo.eclipse.jst.pagedesigner.elementedit;

import static org.junit.Assert.assertEquals;

import org.eclipse.jst.jsf.core.internal.tld.TagIdentifierFactory;
import org.eclipse.jst.pagedesigner.elementedit.IElementEdit;
import org.eclipse.jst.pagedesigner.jsf.ui.elementedit.jsfhtml.ColumnElementEdit;
import org.eclipse.jst.pagedesigner.jsf.ui.elementedit.jsfhtml.DataTableElementEdit;
import org.eclipse.jst.pagedesigner.jsf.ui.elementedit.jsfhtml.PanelGridElementEdit;
import org.junit.Test;
import org.zenlazo.eclipse.jst.pagedesigner.support.ZenlaZoConstants;

public class ZenlaZoElementEditFactoryTest {

	/**
	 * The identifier comes from createJSPTagWrapper, so only its uri and tag name reach the
	 * factory.
	 */
	private static IElementEdit edit(String uri, String tagName) {
		return new ZenlaZoElementEditFactory().createElementEdit(
				TagIdentifierFactory.createJSPTagWrapper(uri, tagName));
	}

	private static Class<?> editClass(String tagName) {
		return edit(ZenlaZoConstants.URI_ZenlaZo, tagName).getClass();
	}

	@Test
	public void picksTheEditByTag() {
		// column, dataTable and panelGrid get the Web Page Editor's own edits, while gMap and
		// panelTab get the plug-in's. Every other name tried falls back to the default edit,
		// including an empty name and panelTabSet, whose tabs have their own edit.
		assertEquals(ColumnElementEdit.class, editClass("column"));
		assertEquals(DataTableElementEdit.class, editClass("dataTable"));
		assertEquals(PanelGridElementEdit.class, editClass("panelGrid"));
		assertEquals(GMapElementEdit.class, editClass("gMap"));
		assertEquals(TabElementEdit.class, editClass("panelTab"));
		assertEquals(DefaultZenlaZoElementEdit.class, editClass("outputText"));
		assertEquals(DefaultZenlaZoElementEdit.class, editClass(""));
		assertEquals(DefaultZenlaZoElementEdit.class, editClass("commandButton"));
		assertEquals(DefaultZenlaZoElementEdit.class, editClass("dataPaginator"));
		assertEquals(DefaultZenlaZoElementEdit.class, editClass("panelTabSet"));
		// The same gMap name under the ace uri gets the default edit, so the choice depends on the
		// uri as well as the name.
		assertEquals(DefaultZenlaZoElementEdit.class,
				edit(ZenlaZoConstants.URI_ZenlaZo_ACE, "gMap").getClass());
	}
}
