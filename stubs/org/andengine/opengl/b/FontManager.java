package org.andengine.opengl.b;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): FontManager (the code reaches it only as a return value); it keeps the fonts it manages. */
public class FontManager {
	private final List<e> fonts = new ArrayList<>();

	/** loadFonts(fonts...) */
	public void a(e... fonts) {
		for (e font : fonts) {
			font.i();
		}
		this.fonts.addAll(Arrays.asList(fonts));
	}

	/** unloadFonts(fonts...) */
	public void b(e... fonts) {
		this.fonts.removeAll(Arrays.asList(fonts));
	}
}
