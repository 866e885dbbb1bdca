package org.andengine.opengl.d;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): TextureManager; keeps the textures handed to it. */
public class TextureManager {
	private final List<ITexture> textures = new ArrayList<>();

	/** loadTexture(texture) */
	public void a(ITexture texture) {
		if (!textures.contains(texture)) {
			textures.add(texture);
		}
	}
}
