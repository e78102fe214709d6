// Stand-in for JSF Tools' org.eclipse.jst.jsf.core.internal.tld.TagIdentifierFactory: only the members this plug-in calls.
package org.eclipse.jst.jsf.core.internal.tld;

import org.eclipse.jst.jsf.common.dom.TagIdentifier;

public final class TagIdentifierFactory {

	private TagIdentifierFactory() {
	}

	public static TagIdentifier createJSPTagWrapper(final String uri, final String tagName) {
		return new TagIdentifier() {
			public String getUri() {
				return uri;
			}

			public String getTagName() {
				return tagName;
			}
		};
	}
}
