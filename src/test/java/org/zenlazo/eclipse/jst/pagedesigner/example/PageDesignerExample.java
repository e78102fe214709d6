/*
 * Runs the plug-in's element edits and conversion metadata without a workbench, for the tests and
 * for main. The constructor starts the Activator on proxy OSGi objects when needed and reads
 * plugin.xml to create the element edit factory. It maps each metadata entity to its
 * tag-convert-info, then imports the page into a DocumentImpl and gives each element in the
 * factory's namespace an edit, an edit part and a viewer. designView converts the page recursively
 * into a fresh document. menu and run build an element's context menu from its edit on a shared
 * Shell, and source prints the page, so changes made by run show up there.
 */
package org.zenlazo.eclipse.jst.pagedesigner.example;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.gef.EditDomain;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jst.jsf.core.internal.tld.TagIdentifierFactory;
import org.eclipse.jst.pagedesigner.converter.ConvertPosition;
import org.eclipse.jst.pagedesigner.dtmanager.converter.ITagConverterContext;
import org.eclipse.jst.pagedesigner.dtmanager.converter.ITransformOperation;
import org.eclipse.jst.pagedesigner.dtmanager.converter.operations.TransformOperationFactory;
import org.eclipse.jst.pagedesigner.elementedit.IElementEdit;
import org.eclipse.jst.pagedesigner.elementedit.IElementEditFactory;
import org.eclipse.jst.pagedesigner.parts.ElementEditPart;
import org.eclipse.jst.pagedesigner.viewer.HTMLGraphicalViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.wst.xml.core.internal.document.DocumentImpl;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.zenlazo.eclipse.jst.pagedesigner.Activator;

/**
 * Does the Web Page Editor's part for the plug-in: starts it, reads its plugin.xml and metadata,
 * converts a page for the design view, shows the context menus of its elements and runs an item.
 * Arguments: &lt;page&gt; [&lt;element id&gt; &lt;menu path&gt;].
 */
public class PageDesignerExample {

	/**
	 * This group marker is added to each context menu before the edit fills it, so items that an
	 * edit puts into this group have a place. JFace's appendToGroup throws for a group its manager
	 * lacks.
	 */
	private static final String CONTAINER_GROUP = "org.eclipse.jst.pagedesigner.container";

	/**
	 * Static, so a single Shell serves every instance; it is created on the first construction.
	 */
	private static Shell shell;

	/**
	 * Each key is the metadata file's uri, '#' and the entity id. Each value is that entity's
	 * first tag-convert-info, or null when it has none, in which case convert treats the tag as
	 * having no metadata.
	 */
	private final Map<String, Element> convertInfos = new HashMap<String, Element>();

	/**
	 * The page model: run changes it, and source prints it.
	 */
	private final DocumentImpl page = new DocumentImpl();

	/**
	 * Holds the elements that got an edit, in document order, so that find and main's listing
	 * follow the page.
	 */
	private final Map<Element, IElementEdit> edits = new LinkedHashMap<Element, IElementEdit>();

	/**
	 * Set anew by each designView call; Context creates every design node in it, so it must be set
	 * before convert runs.
	 */
	private Document design;

	public PageDesignerExample(String pageText) throws Exception {
		// The plug-in is started once per JVM, because getDefault stays set afterwards and later
		// instances skip the start.
		if (Activator.getDefault() == null)
			startPlugin();
		if (shell == null)
			shell = new Shell(Display.getDefault());
		// plugin.xml is parsed without namespaces so that getElementsByTagName matches the plain
		// element names. Only the first elementEditFactory entry is used.
		Document plugin = parse(new InputSource(entry("plugin.xml").toString()), false);
		Element factoryEntry = (Element) plugin.getElementsByTagName("elementEditFactory").item(0);
		IElementEditFactory factory = (IElementEditFactory) Class.forName(
				factoryEntry.getAttribute("class")).getDeclaredConstructor().newInstance();
		NodeList files = plugin.getElementsByTagName("standardMetaDataFile");
		for (int i = 0; i < files.getLength(); i++) {
			Element file = (Element) files.item(i);
			// Each metadata file's location is resolved on the class path through entry, which
			// drops a leading slash.
			NodeList entities = parse(new InputSource(entry(file.getAttribute("location")).toString()),
					false).getElementsByTagName("entity");
			for (int j = 0; j < entities.getLength(); j++) {
				Element entity = (Element) entities.item(j);
				// When two entities give the same key, the later one replaces the earlier.
				convertInfos.put(file.getAttribute("uri") + "#" + entity.getAttribute("id"),
						(Element) entity.getElementsByTagName("tag-convert-info").item(0));
			}
		}

		// The page is parsed with namespaces so that every element has a namespace uri and a local
		// name. importNode copies the whole tree into page, which has no document element before
		// this.
		page.appendChild(page.importNode(
				parse(new InputSource(new StringReader(pageText)), true).getDocumentElement(), true));
		// The "*" wildcard for both namespace and name selects every element in document order.
		NodeList elements = page.getElementsByTagNameNS("*", "*");
		for (int i = 0; i < elements.getLength(); i++) {
			Element element = (Element) elements.item(i);
			// An element with no namespace gives null here, which equals turns into false, so the
			// element is skipped.
			if (!factory.getSupportedURI().equals(element.getNamespaceURI()))
				continue;
			// The factory may return null for a tag it does not handle; such an element gets no
			// edit and cannot be found by id.
			IElementEdit edit = factory.createElementEdit(TagIdentifierFactory.createJSPTagWrapper(
					element.getNamespaceURI(), element.getLocalName()));
			if (edit != null) {
				// Each element gets its own part, viewer and edit domain. The part takes the
				// element as its model, and setContents attaches the part to that viewer.
				ElementEditPart part = new ElementEditPart(edit);
				part.setModel(element);
				HTMLGraphicalViewer viewer = new HTMLGraphicalViewer();
				viewer.setEditDomain(new EditDomain());
				viewer.setContents(part);
				edits.put(element, edit);
			}
		}
	}

	/**
	 * Starts the plug-in with a bundle whose entries are the plug-in's root on the class path.
	 */
	private static void startPlugin() throws Exception {
		// Both proxies answer a single method, getEntry for the bundle and getBundle for the
		// context; every other method returns null.
		ClassLoader loader = PageDesignerExample.class.getClassLoader();
		Bundle bundle = (Bundle) Proxy.newProxyInstance(loader, new Class<?>[] { Bundle.class },
				(proxy, method, args) -> "getEntry".equals(method.getName()) ? entry((String) args[0]) : null);
		// start stores this instance as the one getDefault returns, so the constructor's check
		// passes afterwards.
		new Activator().start((BundleContext) Proxy.newProxyInstance(loader,
				new Class<?>[] { BundleContext.class },
				(proxy, method, args) -> "getBundle".equals(method.getName()) ? bundle : null));
	}

	private static URL entry(String path) {
		// A leading slash is removed because ClassLoader.getResource takes names without one; a
		// missing resource gives null.
		return Activator.class.getClassLoader().getResource(path.startsWith("/") ? path.substring(1) : path);
	}

	/**
	 * A new factory per call, so the namespace setting applies only to this parse.
	 */
	private static Document parse(InputSource source, boolean namespaceAware) throws Exception {
		DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
		builderFactory.setNamespaceAware(namespaceAware);
		return builderFactory.newDocumentBuilder().parse(source);
	}

	/**
	 * The page converted for the design view.
	 */
	public String designView() throws Exception {
		// A fresh document each call, so nothing from an earlier conversion remains. The page
		// root's conversion becomes its document element.
		design = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		design.appendChild(convert(page.getDocumentElement()));
		return print(design);
	}

	/**
	 * A tag with metadata goes through its operations, then the children they handed on; any other
	 * node is copied with its children converted.
	 */
	private Node convert(Node source) throws Exception {
		// The key is built the same way as the metadata map's. A non-element is copied whatever
		// the lookup finds, because the node type is checked as well.
		Element info = convertInfos.get(source.getNamespaceURI() + "#" + source.getLocalName());
		if (source.getNodeType() != Node.ELEMENT_NODE || info == null) {
			// A shallow import copies an element with its attributes but without children; each
			// child is then converted on its own and appended.
			Node copy = design.importNode(source, false);
			for (Node child = source.getFirstChild(); child != null; child = child.getNextSibling())
				place(convert(child), new ConvertPosition(copy, Integer.MAX_VALUE));
			return copy;
		}
		// Each converted tag gets a new Context, so the children its operations hand on are
		// converted only after all of its operations have run.
		Context context = new Context();
		Element result = null;
		// Operations run in metadata order, each receiving the element the previous one returned;
		// the first receives null.
		for (ITransformOperation operation : operations(info)) {
			operation.setTagConverterContext(context);
			result = operation.transform((Element) source, result);
		}
		// Handed-on children are converted recursively, in the order they were first handed on.
		for (Map.Entry<Node, ConvertPosition> child : context.children.entrySet())
			place(convert(child.getKey()), child.getValue());
		// This is the last operation's result and may be null, in which case place drops it.
		return result;
	}

	private static void place(Node node, ConvertPosition position) {
		Node parent = position.getParentNode();
		// A null converted node is skipped. An index at or past the child count makes item()
		// return null, and insertBefore with a null reference appends. For example, index 0 on a
		// parent with children [a] puts the node before a, while Integer.MAX_VALUE puts it after
		// a.
		if (node != null)
			parent.insertBefore(node, parent.getChildNodes().item(position.getIndex()));
	}

	private static List<ITransformOperation> operations(Element info) throws Exception {
		List<ITransformOperation> operations = new ArrayList<ITransformOperation>();
		// A classname attribute adds one custom operation that runs before all of the listed
		// operation entries.
		if (info.hasAttribute("classname")) {
			operations.add((ITransformOperation) Class.forName(info.getAttribute("classname"))
					.getDeclaredConstructor().newInstance());
		}
		NodeList entries = info.getElementsByTagName("operation");
		for (int i = 0; i < entries.getLength(); i++) {
			Element entry = (Element) entries.item(i);
			// Parameter values are collected in document order and passed to the factory together
			// with the entry's id.
			NodeList parameters = entry.getElementsByTagName("parameter");
			String[] values = new String[parameters.getLength()];
			for (int j = 0; j < values.length; j++)
				values[j] = ((Element) parameters.item(j)).getAttribute("value");
			operations.add(TransformOperationFactory.getInstance().getTransformOperation(
					entry.getAttribute("id"), values));
		}
		return operations;
	}

	/**
	 * This is the context given to every operation of one tag. It creates nodes in design and
	 * collects handed-on children without converting them, so that convert can place them once the
	 * tag's operations have finished.
	 */
	private class Context implements ITagConverterContext {

		/**
		 * Insertion ordered: a node handed on twice keeps its first place in the order but takes
		 * the latest position.
		 */
		private final Map<Node, ConvertPosition> children = new LinkedHashMap<Node, ConvertPosition>();

		public Element createElement(String tagName) {
			return design.createElement(tagName);
		}

		public Text createText(String content) {
			return design.createTextNode(content);
		}

		public void addChild(Node childNode, ConvertPosition position) {
			children.put(childNode, position);
		}

		/**
		 * Every child node, text included, is queued to be appended to destElement after whatever
		 * was queued for it before.
		 */
		public void copyChildren(Element srcElement, Element destElement) {
			for (Node child = srcElement.getFirstChild(); child != null; child = child.getNextSibling())
				children.put(child, new ConvertPosition(destElement, Integer.MAX_VALUE));
		}
	}

	/**
	 * The context menu of the element with that id, every submenu shown, disabled items marked.
	 */
	public String menu(String id) {
		// The menu is rebuilt from the element's edit on every call; top-level items have no
		// indent.
		return print(contextMenu(find(id)), "");
	}

	/**
	 * Runs the item at the menu path, such as "gMap options/gMapMarker", of the element's menu.
	 */
	public void run(String id, String path) {
		// The path is split on '/' and each segment is looked up among the current menu's items;
		// when several items share a text, the last one is taken.
		Menu menu = contextMenu(find(id));
		MenuItem found = null;
		for (String name : path.split("/")) {
			for (MenuItem item : menu.getItems())
				if (item.getText().equals(name))
					found = item;
			if (found == null)
				throw new IllegalArgumentException("No menu item " + path);
			// Descends into the found item's submenu for the next segment; a leaf item gives null
			// here.
			menu = found.getMenu();
		}
		// A Selection event on the item is how SWT delivers a menu click to the JFace contribution
		// that runs the action.
		found.notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * The page source.
	 */
	public String source() throws Exception {
		return print(page);
	}

	/**
	 * Only elements that got an edit are searched, and the first one in document order with that
	 * id is returned.
	 */
	private Element find(String id) {
		for (Element element : edits.keySet())
			if (id.equals(element.getAttribute("id")))
				return element;
		throw new IllegalArgumentException("No element with an edit and id " + id);
	}

	/**
	 * Uses a new MenuManager per call, with the container group marker placed before the edit adds
	 * its items.
	 */
	private Menu contextMenu(Element element) {
		MenuManager contextMenu = new MenuManager();
		contextMenu.add(new GroupMarker(CONTAINER_GROUP));
		edits.get(element).fillContextMenu(contextMenu, element);
		// createContextMenu builds the SWT menu on the shared shell. show then fires Show on the
		// menu and every submenu, because JFace fills a menu's items when it is about to show.
		Menu menu = contextMenu.createContextMenu(shell);
		show(menu);
		return menu;
	}

	private static void show(Menu menu) {
		// Depth first: a menu is shown before its items are read, since its submenus may exist
		// only after that.
		menu.notifyListeners(SWT.Show, new Event());
		for (MenuItem item : menu.getItems())
			if (item.getMenu() != null)
				show(item.getMenu());
	}

	private static String print(Menu menu, String indent) {
		StringBuilder out = new StringBuilder();
		for (MenuItem item : menu.getItems()) {
			// For example, a disabled Converter item one level down prints as "  Converter
			// (disabled)" followed by a newline.
			out.append(indent).append(item.getText()).append(item.getEnabled() ? "" : " (disabled)")
					.append('\n');
			if (item.getMenu() != null)
				out.append(print(item.getMenu(), indent + "  "));
		}
		return out.toString();
	}

	private static String print(Node node) throws Exception {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		// Leaving out the XML declaration lets the tests match fragments of the output.
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter out = new StringWriter();
		transformer.transform(new DOMSource(node), new StreamResult(out));
		return out.toString();
	}

	public static void main(String[] args) throws Exception {
		// args[0] is the path of a page file; with three arguments, the last two are an element id
		// and a menu path to run.
		PageDesignerExample example = new PageDesignerExample(Files.readString(Paths.get(args[0])));
		System.out.println("== design view\n" + example.designView());
		for (Element element : example.edits.keySet())
			System.out.print("== context menu of " + element.getTagName() + " id="
					+ element.getAttribute("id") + "\n" + print(example.contextMenu(element), ""));
		if (args.length == 3) {
			example.run(args[1], args[2]);
			System.out.println("== page after " + args[1] + " '" + args[2] + "'\n" + example.source());
		}
	}
}
