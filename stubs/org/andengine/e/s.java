package org.andengine.e;

import org.xml.sax.Attributes;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): SAXUtils: typed attribute reads. */
public class s {
	/** getAttribute(attributes, name, default) */
	public static String a(Attributes attributes, String name, String defaultValue) {
		String value = attributes.getValue("", name);
		return value != null ? value : defaultValue;
	}

	/** getFloatAttribute(attributes, name, default) */
	public static float a(Attributes attributes, String name, float defaultValue) {
		String value = attributes.getValue("", name);
		return value != null ? Float.parseFloat(value) : defaultValue;
	}

	/** getIntAttribute(attributes, name, default) */
	public static int a(Attributes attributes, String name, int defaultValue) {
		String value = attributes.getValue("", name);
		return value != null ? Integer.parseInt(value) : defaultValue;
	}

	/** getIntAttributeOrThrow(attributes, name) */
	public static int e(Attributes attributes, String name) {
		String value = attributes.getValue("", name);
		if (value == null) {
			throw new IllegalArgumentException("No value found for attribute: '" + name + "'");
		}
		return Integer.parseInt(value);
	}
}
