package org.andengine.opengl.d.a.a.a;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): EmptyBitmapTextureAtlasSource: a blank source of a given size. */
public class b implements d {
	private final int width;
	private final int height;

	public b(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public d c() {
		return new b(width, height);
	}

	@Override
	public org.andengine.opengl.d.a.c.b b() {
		return c();
	}

	@Override
	public int getTextureWidth() {
		return width;
	}

	@Override
	public int getTextureHeight() {
		return height;
	}
}
