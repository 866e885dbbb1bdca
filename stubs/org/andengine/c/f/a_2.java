/*
 * Steps a tiled sprite through its tiles from the update callback and reports start, frame
 * changes, loops and the end to a listener.
 */
package org.andengine.c.f;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): AnimatedSprite: steps through its tiles, one each frame duration. */
public class a_2 extends j {
	private long frameDuration;
	private boolean loop;
	private b_2 listener;
	private boolean animationRunning;
	private boolean started;
	private long elapsedMilliseconds;

	public a_2(float x, float y, org.andengine.opengl.d.d.c tiledTextureRegion, org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(x, y, tiledTextureRegion, vertexBufferObjectManager);
	}

	public a_2(float x, float y, float width, float height, org.andengine.opengl.d.d.c tiledTextureRegion,
			org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(x, y, width, height, tiledTextureRegion, vertexBufferObjectManager);
	}

	/** animate(frameDuration): loops over all tiles. */
	public void a(long frameDurationMilliseconds) {
		a(frameDurationMilliseconds, true, null);
	}

	/** animate(frameDuration, loop, listener) */
	public void a(long frameDurationMilliseconds, boolean loop, b_2 listener) {
		this.frameDuration = Math.max(1, frameDurationMilliseconds);
		this.loop = loop;
		this.listener = listener;
		this.elapsedMilliseconds = 0;
		this.animationRunning = true;
		this.started = false;
	}

	/** stopAnimation() */
	public void as() {
		animationRunning = false;
	}

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		if (!animationRunning) {
			return;
		}
		int frameCount = ((org.andengine.opengl.d.d.c) textureRegion).p();
		if (!started) {
			started = true;
			i(0);
			if (listener != null) {
				listener.a(this, loop ? -1 : 0);
			}
		}
		long before = elapsedMilliseconds;
		// Each update is rounded to whole milliseconds here, so a 0.4 ms step adds nothing,
		// whereas AndEngine counts animation time in nanoseconds.
		elapsedMilliseconds += Math.round(secondsElapsed * 1000);
		long loopDuration = frameDuration * frameCount;
		if (!loop && elapsedMilliseconds >= loopDuration) {
			animationRunning = false;
			if (listener != null) {
				listener.a(this, 0, 0);
				listener.a(this);
			}
			return;
		}
		if (loop && before / loopDuration != elapsedMilliseconds / loopDuration && listener != null) {
			listener.a(this, -1, -1);
			if (!started || !animationRunning) {
				return;
			}
		}
		int frame = (int) ((elapsedMilliseconds % loopDuration) / frameDuration);
		int old = getCurrentTileIndex();
		if (frame != old) {
			i(frame);
			if (listener != null) {
				listener.b(this, old, frame);
			}
		}
	}
}
