package org.andengine.opengl.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): FontManager (the code reaches it only as a return value). */
public class FontManager {
	/** loadFonts(fonts...) */
	public void a(e... fonts) {
		for (e font : fonts) {
			font.i();
		}
	}

	/** unloadFonts(fonts...): this stand-in keeps no list of managed fonts, so there is nothing to drop. */
	public void b(e... fonts) {
	}
}
