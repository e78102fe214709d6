// Stand-in for the Web Page Editor's org.eclipse.jst.pagedesigner.dtmanager.converter.operations.TransformOperationFactory: only the members this plug-in calls.
package org.eclipse.jst.pagedesigner.dtmanager.converter.operations;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.Manifest;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jst.pagedesigner.converter.JSFConverterUtil;
import org.eclipse.jst.pagedesigner.dtmanager.converter.ITransformOperation;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Makes transform operations by id: the editor's own, and the tagTransformOperation entries of the
 * plugin.xml files on the class path, keyed by their bundle's symbolic name and their id.
 */
public class TransformOperationFactory {

	public static final String OP_CreateElementOperation = "org.eclipse.jst.pagedesigner.CreateElementOperation";

	public static final String OP_CreateAttributeOperation = "org.eclipse.jst.pagedesigner.CreateAttributeOperation";

	public static final String OP_CopyAttributeWithRenameOperation = "org.eclipse.jst.pagedesigner.CopyAttributeWithRenameOperation";

	private static TransformOperationFactory instance;

	private Map<String, String> registeredOperations;

	public static synchronized TransformOperationFactory getInstance() {
		if (instance == null)
			instance = new TransformOperationFactory();
		return instance;
	}

	public ITransformOperation getTransformOperation(String id, String[] parameters) {
		AbstractTransformOperation operation;
		if (OP_CreateElementOperation.equals(id)) {
			operation = new CreateElementOperation();
		} else if (OP_CreateAttributeOperation.equals(id)) {
			operation = new CreateAttributeOperation();
		} else if (OP_CopyAttributeWithRenameOperation.equals(id)) {
			operation = new CopyAttributeWithRenameOperation();
		} else {
			String className = getRegisteredOperations().get(id);
			if (className == null)
				throw new IllegalArgumentException("Unknown transform operation: " + id);
			try {
				operation = (AbstractTransformOperation) Class.forName(className, true,
						getClass().getClassLoader()).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		operation.setTransformOperationID(id);
		operation.setParameters(parameters);
		return operation;
	}

	private synchronized Map<String, String> getRegisteredOperations() {
		if (registeredOperations == null) {
			registeredOperations = new HashMap<String, String>();
			try {
				// This stub finds tagTransformOperation entries by reading every plugin.xml its
				// class loader can see, with the bundle name from the manifest beside it; the
				// editor's factory reads them from the platform's extension registry instead.
				Enumeration<URL> plugins = getClass().getClassLoader().getResources("plugin.xml");
				while (plugins.hasMoreElements())
					readPlugin(plugins.nextElement());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return registeredOperations;
	}

	private void readPlugin(URL pluginXml) throws Exception {
		NodeList entries = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(pluginXml.toString()).getElementsByTagName("tagTransformOperation");
		if (entries.getLength() == 0)
			return;
		String bundleName;
		try (InputStream manifest = new URL(pluginXml, "META-INF/MANIFEST.MF").openStream()) {
			bundleName = new Manifest(manifest).getMainAttributes().getValue("Bundle-SymbolicName")
					.split(";")[0].trim();
		}
		for (int i = 0; i < entries.getLength(); i++) {
			Element entry = (Element) entries.item(i);
			registeredOperations.put(bundleName + "." + entry.getAttribute("id"),
					entry.getAttribute("class"));
		}
	}

	/**
	 * Creates the element named by the first parameter.
	 */
	private static class CreateElementOperation extends AbstractTransformOperation {
		public Element transform(Element srcElement, Element curElement) {
			return createElement(getParameters()[0]);
		}
	}

	/**
	 * Sets the attribute named by the first parameter to the second.
	 */
	private static class CreateAttributeOperation extends AbstractTransformOperation {
		public Element transform(Element srcElement, Element curElement) {
			curElement.setAttribute(getParameters()[0], getParameters()[1]);
			return curElement;
		}
	}

	/**
	 * Copies the source's attribute named by the first parameter, when present, to the current
	 * element under the second.
	 */
	private static class CopyAttributeWithRenameOperation extends AbstractTransformOperation {
		public Element transform(Element srcElement, Element curElement) {
			JSFConverterUtil.copyAttribute(srcElement, getParameters()[0], curElement, getParameters()[1]);
			return curElement;
		}
	}
}
