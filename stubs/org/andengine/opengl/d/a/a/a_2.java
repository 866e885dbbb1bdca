package org.andengine.opengl.d.a.a;

import org.andengine.opengl.d.ITexture;
import org.andengine.opengl.d.TextureManager;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): BitmapTextureAtlas: regions are placed at given coordinates. */
public class a_2 implements ITexture {
	final TextureManager textureManager;
	final int width;
	final int height;
	boolean loaded;

	public a_2(TextureManager textureManager, int width, int height, org.andengine.opengl.d.g options) {
		if (width <= 0 || height <= 0) {
			throw new IllegalArgumentException("Texture atlas size must be positive");
		}
		this.textureManager = textureManager;
		this.width = width;
		this.height = height;
	}

	/** load() */
	public void g() {
		loaded = true;
		textureManager.a(this);
	}

	/** unload() */
	public void h() {
		loaded = false;
	}
}
