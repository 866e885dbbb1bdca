package org.andengine.c.a;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): IEntityModifier (the code never names it). */
public interface IEntityModifier {
	/** Moves the modifier on; true once it has finished. */
	boolean onEngineUpdate(float secondsElapsed, org.andengine.c.c_2 entity);

	boolean isFinished();

	/** reset() */
	void a();
}
