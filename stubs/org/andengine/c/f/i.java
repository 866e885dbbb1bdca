package org.andengine.c.f;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): Sprite: shows a texture region. */
public class i extends org.andengine.c.e.c {
	protected org.andengine.opengl.d.d.b textureRegion;

	public i(float x, float y, org.andengine.opengl.d.d.b textureRegion, org.andengine.opengl.e.g vertexBufferObjectManager) {
		this(x, y, textureRegion.e(), textureRegion.f(), textureRegion, vertexBufferObjectManager);
	}

	public i(float x, float y, float width, float height, org.andengine.opengl.d.d.b textureRegion,
			org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(x, y, width, height, vertexBufferObjectManager);
		this.textureRegion = textureRegion;
	}

	public org.andengine.opengl.d.d.b getTextureRegion() {
		return textureRegion;
	}

	@Override
	public String toString() {
		return super.toString() + " showing " + textureRegion;
	}
}
