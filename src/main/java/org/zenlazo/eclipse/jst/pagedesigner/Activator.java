package org.zenlazo.eclipse.jst.pagedesigner;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the plug-in; its bundle holds the plug-in's resources.
 */
public class Activator extends Plugin {

	private static Activator plugin;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after the base start returns and cleared before stop, so getDefault gives null
		// outside that span.
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * The started plug-in, or null when it is not started.
	 */
	public static Activator getDefault() {
		return plugin;
	}
}
