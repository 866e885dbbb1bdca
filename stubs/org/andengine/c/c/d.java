package org.andengine.c.c;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): Rectangle. */
public class d extends org.andengine.c.e.c {
	public d(float x, float y, float width, float height, org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(x, y, width, height, vertexBufferObjectManager);
	}
}
