/*
 * Checks the context menus that the plug-in's element edits build for ice tags. Each test loads a
 * small page through PageDesignerExample, reads a menu as indented text, or runs a menu item and
 * reads the page source back. Every page is wrapped in a div that declares the ice prefix, so its
 * tags resolve to the plug-in's namespace.
 */
package org.zenlazo.eclipse.jst.pagedesigner.elementedit;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.zenlazo.eclipse.jst.pagedesigner.example.PageDesignerExample;
import org.zenlazo.eclipse.jst.pagedesigner.support.ZenlaZoConstants;

public class ContextMenuTest {

	private static PageDesignerExample example(String body) throws Exception {
		return new PageDesignerExample("<div xmlns:ice='" + ZenlaZoConstants.URI_ZenlaZo + "'>" + body + "</div>");
	}

	@Test
	public void insertItemsAreEnabledByTagKind() throws Exception {
		PageDesignerExample example = example(
				"<ice:inputFile id='file'/><ice:inputText id='text'/><ice:selectOneMenu id='select'/>");
		String inputFile = example.menu("file");
		// Items sit two spaces in under their submenu, and an item that cannot be run ends in "
		// (disabled)". Converter is expected off for inputFile but on for inputText.
		assertTrue(inputFile, inputFile.contains("  Action Listener\n"));
		assertTrue(inputFile, inputFile.contains("  Converter (disabled)\n"));
		String inputText = example.menu("text");
		assertTrue(inputText, inputText.contains("  Converter\n  Validator\n"));
		assertTrue(example.menu("select").contains("  Select Item\n"));
	}

	@Test
	public void gMapOptionsAddChildrenWithTheirAttributes() throws Exception {
		PageDesignerExample example = example("<ice:gMap id='map1'/>");
		String menu = example.menu("map1");
		// endsWith makes gMap options the last submenu, with its child tags listed in this order.
		assertTrue(menu, menu.endsWith("gMap options\n  gMapControl\n  gMapDirection\n  gMapGeoXml\n"
				+ "  gMapLatLng\n  gMapLatLngs\n  gMapMarker\n"));
		// Running the item appends a gMapDirection child to map1, carrying the listed attributes
		// with empty values.
		example.run("map1", "gMap options/gMapDirection");
		String source = example.source();
		assertTrue(source, source.contains("<ice:gMap id=\"map1\"><ice:gMapDirection from=\"\" id=\"\" "
				+ "locateAddress=\"\" textualDivId=\"\" to=\"\"/></ice:gMap>"));
	}

	@Test
	public void deleteTabRemovesThatTab() throws Exception {
		String tabs = "<ice:panelTabSet><ice:panelTab id='t1'/><ice:panelTab id='t2'/><ice:panelTab id='t3'/></ice:panelTabSet>";
		PageDesignerExample example = example(tabs);
		// t2 is deleted, then t1 on a fresh page, so the deleted tab is checked both in the middle
		// and at the start of the set.
		example.run("t2", "Tab/Delete Tab");
		String source = example.source();
		assertTrue(source, source.contains("<ice:panelTabSet><ice:panelTab id=\"t1\"/><ice:panelTab id=\"t3\"/></ice:panelTabSet>"));
		// A new example is built because the first run already changed the page.
		example = example(tabs);
		example.run("t1", "Tab/Delete Tab");
		source = example.source();
		assertTrue(source, source.contains("<ice:panelTabSet><ice:panelTab id=\"t2\"/><ice:panelTab id=\"t3\"/></ice:panelTabSet>"));
	}
}
