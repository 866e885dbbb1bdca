package org.andengine.c.e;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): Shape: an entity with a size, touchable where it lies. */
public abstract class c extends org.andengine.c.a_2 implements org.andengine.c.d.d {
	protected float width;
	protected float height;
	private final org.andengine.opengl.e.g vertexBufferObjectManager;

	protected c(float x, float y, float width, float height, org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(x, y);
		this.width = width;
		this.height = height;
		this.vertexBufferObjectManager = vertexBufferObjectManager;
	}

	/** setBlendFunction(source, destination) */
	public void a_(int source, int destination) {
	}

	/** preDraw(glState, camera): nothing is drawn. */
	protected void a_(org.andengine.opengl.util.e glState, org.andengine.b.a.b camera) {
	}

	/** getHeight() */
	public float W_() {
		return height;
	}

	/** getWidth() */
	public float Y_() {
		return width;
	}

	/** getVertexBufferObjectManager() */
	public org.andengine.opengl.e.g Z_() {
		return vertexBufferObjectManager;
	}

	@Override
	public float D() {
		return width / 2;
	}

	@Override
	public float E() {
		return height / 2;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float localX, float localY) {
		return false;
	}

	/** Scaled around the centre; rotation is not taken into account. */
	@Override
	public boolean contains(float sceneX, float sceneY) {
		float[] local = convertSceneToLocalCoordinates(sceneX, sceneY);
		float halfWidth = width * scale / 2;
		float halfHeight = height * scale / 2;
		return Math.abs(local[0] - width / 2) <= halfWidth && Math.abs(local[1] - height / 2) <= halfHeight;
	}

	@Override
	public float[] convertSceneToLocalCoordinates(float sceneX, float sceneY) {
		return new float[] { sceneX - getSceneX(), sceneY - getSceneY() };
	}
}
