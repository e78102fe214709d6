/*
 * Checks the HTML that the plug-in's metadata and operations produce for ice, ace and mobi tags.
 * Each test converts a small page through PageDesignerExample and checks that the printed design
 * view contains, or lacks, given fragments. Every page is wrapped in a div that declares the f,
 * ice, ace and mobi prefixes on their namespace uris.
 */
package org.zenlazo.eclipse.jst.pagedesigner.operations;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.eclipse.jst.pagedesigner.dtmanager.converter.operations.TransformOperationFactory;
import org.eclipse.wst.xml.core.internal.document.DocumentImpl;
import org.junit.Test;
import org.w3c.dom.Element;
import org.zenlazo.eclipse.jst.pagedesigner.example.PageDesignerExample;

public class DesignViewTest {

	private static String designView(String body) throws Exception {
		return new PageDesignerExample("<div xmlns:f='http://java.sun.com/jsf/core'"
				+ " xmlns:ice='http://www.icesoft.com/zenlazo/component'"
				+ " xmlns:ace='http://www.zenlazo.org/zenlazo/components'"
				+ " xmlns:mobi='http://www.zenlazo.org/zenlazo/mobile'>" + body + "</div>").designView();
	}

	/**
	 * Each fragment is checked on its own, so the order of the fragments in the output is not
	 * tested; the failure message is the whole design view.
	 */
	private static void assertContains(String design, String... parts) {
		for (String part : parts)
			assertTrue(design, design.contains(part));
	}

	@Test
	public void outputProgressPlacesItsLabel() throws Exception {
		// The first tag's label at bottomright is expected in a second, right-aligned row. The
		// second tag has no label position, and its text div is expected inside the background
		// div.
		assertContains(designView("<ice:outputProgress labelPosition='bottomright' label='5 %'/><ice:outputProgress/>"),
				"<tr><td><div class=\"iceOutProgBg\" style=\"position:relative;\"/></td></tr>"
						+ "<tr><td align=\"right\" class=\"iceOutProgTxt\">5 %</td></tr>",
				"<div class=\"iceOutProgBg\" style=\"position:relative;\"><div class=\"iceOutProgTxt\"");
	}

	@Test
	public void panelBorderSpansAndReversesRows() throws Exception {
		String design = designView("<ice:panelBorder layout='vertical reverse'><f:facet name='north'>N</f:facet>"
				+ "<f:facet name='west'>W</f:facet><f:facet name='center'>C</f:facet>"
				+ "<f:facet name='south'>S</f:facet></ice:panelBorder>");
		// With layout 'vertical reverse', north and south are expected to span two columns beside
		// west and center.
		assertContains(design, "<td class=\"icePnlBrdrSouth\" colspan=\"2\">",
				"<td class=\"icePnlBrdrNorth\" colspan=\"2\">");
		// The reversed layout puts the south row before west, and center before north.
		assertTrue(design, design.indexOf("BrdrSouth") < design.indexOf("BrdrWest")
				&& design.indexOf("BrdrCenter") < design.indexOf("BrdrNorth"));
	}

	@Test
	public void panelCollapsibleHidesContentWhenNotExpanded() throws Exception {
		String design = designView("<ice:panelCollapsible expanded='false'><f:facet name='header'>H</f:facet>"
				+ "<ice:inputText/></ice:panelCollapsible>");
		// The header facet is kept as written inside the header div. Because expanded is false,
		// the content wrapper and the inputText child are both expected to be absent.
		assertContains(design, "<div class=\"icePnlClpsblHdr\"><f:facet name=\"header\">H</f:facet></div>");
		assertFalse(design, design.contains("icePnlClpsblCnt") || design.contains("inputText"));
	}

	@Test
	public void panelDividerSizesItsPanes() throws Exception {
		// A horizontal divider at position 30 is expected to give the first pane 29% of the height
		// and the second 68%, each at full width.
		assertContains(designView("<ice:panelDivider dividerPosition='30' orientation='horizontal'>"
				+ "<f:facet name='first'>A</f:facet><f:facet name='second'>B</f:facet></ice:panelDivider>"),
				"<div class=\"icePnlDvrHorFst\" style=\"width:100%;height:29%;\">A</div>",
				"<div class=\"icePnlDvrHorSnd\" style=\"width:100%;height:68%;\">B</div>");
	}

	@Test
	public void panelLayoutIsFlowOrAbsolute() throws Exception {
		// layout='flow' gives relative positioning and no layout gives absolute, each followed by
		// the page's own style.
		assertContains(designView("<ice:panelLayout layout='flow' style='top:5px'/><ice:panelLayout style='top:5px'/>"),
				"style=\" position:relative;top:5px\"", "style=\" position:absolute;top:5px\"");
	}

	@Test
	public void panelPositionedSkipsFacets() throws Exception {
		// The facet child is expected to be dropped, while the other children stay inside the
		// positioned div.
		assertContains(designView("<ice:panelPositioned><f:facet name='x'/><ice:outputText/></ice:panelPositioned>"),
				"<div class=\"icePnlPos\"><ice:outputText/></div>");
	}

	@Test
	public void aceRowKeepsTextOnly() throws Exception {
		// The text around the child element is expected to be joined into "ab", with the
		// outputText element dropped.
		assertContains(designView("<ace:row>a<ice:outputText/>b</ace:row>"), "<div>ab</div>");
	}

	@Test
	public void aceTabSetHeadsItsTabs() throws Exception {
		// Tab labels come from the label attribute or else the label facet, and a tabPane with
		// neither shows "empty". The empty second tabSet is expected to show the silver "Add
		// tabPane" hint.
		String design = designView("<ace:tabSet><ace:tabPane label='L'/>"
				+ "<ace:tabPane><f:facet name='label'>F</f:facet></ace:tabPane><ace:tabPane/></ace:tabSet>"
				+ "<ace:tabSet/>");
		assertContains(design, "nowrap=\"nowrap\">L</th>", "nowrap=\"nowrap\">F</th>",
				"nowrap=\"nowrap\">empty</th>", "color:silver;", ">Add tabPane</span>");
	}

	@Test
	public void mobiComponentsGetTheirClasses() throws Exception {
		// commandButton without a styleClass keeps a trailing space after mobi-button, while
		// camera's styleClass follows its default classes.
		assertContains(designView("<mobi:commandButton/><mobi:camera style='s' styleClass='big'/>"),
				"<input class=\"mobi-button \" type=\"button\"/>",
				"<span><button class=\"mobi-button mobi-button-default big\" style=\"s\">camera</button></span>");
	}

	@Test
	public void connectionStatusImageResolvesInsideThePlugin() throws Exception {
		// The image source is expected as a file URL that ends in a path inside the plug-in.
		assertContains(designView("<ice:outputConnectionStatus/>"), "<img src=\"file:/",
				"/css/xp/css-images/connect_idle.gif\"/>");
		// Run with no parameters on an img that has no attributes, the operation is expected to
		// return null.
		Element image = new DocumentImpl().createElement("img");
		assertNull(TransformOperationFactory.getInstance().getTransformOperation(
				"org.zenlazo.eclipse.jst.pagedesigner.ResolveResourceAttributeOperation", new String[0])
				.transform(image, image));
	}
}
