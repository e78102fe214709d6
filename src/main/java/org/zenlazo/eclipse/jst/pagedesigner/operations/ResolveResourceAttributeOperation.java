/*
 * Rewrites the named attributes of the converted element so that paths under xmlhttp point at
 * files inside the designer bundle. Each parameter names one attribute. Blank values, values
 * without either prefix, and paths that yield no file URL are left unchanged.
 */
package org.zenlazo.eclipse.jst.pagedesigner.operations;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.jst.pagedesigner.dtmanager.converter.operations.AbstractTransformOperation;
import org.zenlazo.eclipse.jst.pagedesigner.Activator;
import org.osgi.framework.Bundle;
import org.w3c.dom.Element;

/**
 * This converts relative resource links which begin with '/xmlhttp/' or './xmlhttp/' into
 * file urls resolved inside the designer bundle.
 */

public class ResolveResourceAttributeOperation extends AbstractTransformOperation {

	public Element transform(Element srcElement, Element curElement) {
		String[] attributes = getParameters();
		// With no attribute names there is nothing to rewrite, so the error is logged and null is
		// returned instead of the element.
		if(attributes.length<1) {
			String message = "Warning.TransformOperationFactory.TooFewParameters";
			getLog().error(message, getTransformOperationID());
			return null;
		}
		
		for(String attribute : attributes) {

			String attrValue = curElement.getAttribute(attribute);
			if(attrValue!=null && attrValue.trim().length()>0) {
			
				String relPath = null;
				if(attrValue.startsWith("/xmlhttp/")) {
					// Cuts one character short of the prefix so the slash stays:
					// "/xmlhttp/css/a.css" becomes "/css/a.css". The "./xmlhttp/" branch gives the
					// same result.
					relPath = attrValue.substring(8);
				} else if(attrValue.startsWith("./xmlhttp/")) {
					relPath = attrValue.substring(9);
				}
				
				if(relPath!=null) {
					
					Bundle designerBundle =  Activator.getDefault().getBundle();
					URL locationUrl = FileLocator.find(designerBundle, new Path(relPath), null);
					URL fileUrl = null;
					
					try {
						// Failures here are swallowed; fileUrl then stays null and the attribute
						// keeps its value.
						fileUrl = FileLocator.toFileURL(locationUrl);
					} catch(Exception ex) {
						//nop
					}
					
					if(fileUrl!=null) {
						curElement.setAttribute(attribute, fileUrl.toString());
					}
					
				}
			}
		}
		
		return curElement;
	}

}
