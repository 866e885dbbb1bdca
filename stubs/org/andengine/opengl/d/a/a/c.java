package org.andengine.opengl.d.a.a;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.d.ITexture;
import org.andengine.opengl.d.TextureManager;
import org.andengine.opengl.d.d.TextureRegion;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): BuildableBitmapTextureAtlas: regions are packed by the builder. */
public class c implements ITexture {
	final TextureManager textureManager;
	final int width;
	final int height;
	final List<TextureRegion> regions = new ArrayList<>();
	final List<int[]> sizes = new ArrayList<>();
	boolean built;
	boolean loaded;

	public c(TextureManager textureManager, int width, int height, org.andengine.opengl.d.g options) {
		if (width <= 0 || height <= 0) {
			throw new IllegalArgumentException("Texture atlas size must be positive");
		}
		this.textureManager = textureManager;
		this.width = width;
		this.height = height;
	}

	/** build(builder) */
	public void a(org.andengine.opengl.d.a.b.a.a builder) throws org.andengine.opengl.d.a.b.a.f {
		builder.build(width, height, regions, sizes);
		built = true;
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
