package org.andengine.opengl.d.d;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): a texture region: a named rectangle of an atlas, as large as its image. */
public class TextureRegion implements b {
	final String name;
	final float width;
	final float height;

	public TextureRegion(String name, float width, float height) {
		this.name = name;
		this.width = width;
		this.height = height;
	}

	@Override
	public float e() {
		return width;
	}

	@Override
	public float f() {
		return height;
	}

	@Override
	public String toString() {
		return name;
	}
}
