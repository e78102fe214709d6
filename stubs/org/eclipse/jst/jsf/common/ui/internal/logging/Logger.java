// Stand-in for JSF Tools' org.eclipse.jst.jsf.common.ui.internal.logging.Logger: only the members this plug-in calls.
package org.eclipse.jst.jsf.common.ui.internal.logging;

/**
 * Writes errors to standard error.
 */
public class Logger {

	public void error(String key, Object arg) {
		System.err.println(key + ": " + arg);
	}
}
