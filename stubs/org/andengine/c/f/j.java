package org.andengine.c.f;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): TiledSprite: shows one tile of a tiled texture region. */
public class j extends i {
	private int currentTileIndex;

	public j(float x, float y, org.andengine.opengl.d.d.c tiledTextureRegion, org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(x, y, tiledTextureRegion, vertexBufferObjectManager);
	}

	public j(float x, float y, float width, float height, org.andengine.opengl.d.d.c tiledTextureRegion,
			org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(x, y, width, height, tiledTextureRegion, vertexBufferObjectManager);
	}

	/** setCurrentTileIndex(index); a tile the region lacks fails as drawing it would. */
	public void i(int tileIndex) {
		((org.andengine.opengl.d.d.c) textureRegion).b(tileIndex);
		currentTileIndex = tileIndex;
	}

	public int getCurrentTileIndex() {
		return currentTileIndex;
	}

	@Override
	public String toString() {
		return super.toString() + " tile " + currentTileIndex;
	}
}
