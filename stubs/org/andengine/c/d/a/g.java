package org.andengine.c.d.a;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): RepeatingSpriteBackground: the image that tiles a scene's background. */
public class g {
	private final org.andengine.opengl.d.a.a.a.a_2 source;

	public g(float width, float height, org.andengine.opengl.d.TextureManager textureManager,
			org.andengine.opengl.d.a.a.a.a_2 source, org.andengine.opengl.e.g vertexBufferObjectManager) {
		this.source = source;
	}

	@Override
	public String toString() {
		return "background " + source;
	}
}
