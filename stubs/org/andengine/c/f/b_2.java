package org.andengine.c.f;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): AnimatedSprite.IAnimationListener. */
public interface b_2 {
	/** onAnimationStarted(sprite, initialLoopCount) */
	void a(a_2 sprite, int initialLoopCount);

	/** onAnimationFrameChanged(sprite, oldFrameIndex, newFrameIndex) */
	void a(a_2 sprite, int oldFrameIndex, int newFrameIndex);

	/** onAnimationLoopFinished(sprite, remainingLoopCount, initialLoopCount) */
	void b(a_2 sprite, int remainingLoopCount, int initialLoopCount);

	/** onAnimationFinished(sprite) */
	void a(a_2 sprite);
}
