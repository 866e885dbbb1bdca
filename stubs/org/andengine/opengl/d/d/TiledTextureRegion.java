package org.andengine.opengl.d.d;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): a tiled texture region: an image cut into columns by rows of equal tiles. */
public class TiledTextureRegion extends TextureRegion implements c {
	private final int columns;
	private final int rows;

	public TiledTextureRegion(String name, float width, float height, int columns, int rows) {
		super(name, width / columns, height / rows);
		this.columns = columns;
		this.rows = rows;
	}

	@Override
	public b b(int tileIndex) {
		if (tileIndex < 0 || tileIndex >= p()) {
			throw new ArrayIndexOutOfBoundsException("tile " + tileIndex + " of " + p() + " in " + name);
		}
		return new TextureRegion(name + "#" + tileIndex, width, height);
	}

	@Override
	public int p() {
		return columns * rows;
	}
}
