// Stand-in for JSF Tools' org.eclipse.jst.jsf.common.dom.TagIdentifier: only the members this plug-in calls.
package org.eclipse.jst.jsf.common.dom;

/**
 * Identifies a tag by its namespace uri and its name.
 */
public abstract class TagIdentifier {

	public abstract String getUri();

	public abstract String getTagName();

	/**
	 * Same uri, and tag names equal ignoring case.
	 */
	public final boolean isSameTagType(TagIdentifier other) {
		return getUri().equals(other.getUri())
				&& getTagName().equalsIgnoreCase(other.getTagName());
	}
}
