package org.andengine.c.f;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): AnimatedSprite.IAnimationListener. */
public interface b_2 {
	/** onAnimationStarted(sprite, initialLoopCount) */
	void a(a_2 sprite, int initialLoopCount);

	/** onAnimationLoopFinished(sprite, remainingLoopCount, initialLoopCount) */
	void a(a_2 sprite, int remainingLoopCount, int initialLoopCount);

	/** onAnimationFrameChanged(sprite, oldFrameIndex, newFrameIndex) */
	void b(a_2 sprite, int oldFrameIndex, int newFrameIndex);

	/** onAnimationFinished(sprite) */
	void a(a_2 sprite);
}
