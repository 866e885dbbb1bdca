package org.andengine.opengl.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): Font: a font file from the assets at a size. */
public class e {
	final String file;
	final float size;
	boolean loaded;

	e(String file, float size) {
		this.file = file;
		this.size = size;
	}

	/** load() */
	public void i() {
		loaded = true;
	}

	/** Width of one line of text, at an average glyph width of half the size. */
	public float measure(CharSequence line) {
		return line.length() * size * 0.5f;
	}

	public float getLineHeight() {
		return size;
	}
}
