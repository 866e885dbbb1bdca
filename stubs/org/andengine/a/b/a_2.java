package org.andengine.a.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): Music: opens its asset and keeps its play, pause and loop state; no sound is played. */
public class a_2 {
	final String path;
	private boolean playing;
	private boolean looping;
	private boolean released;
	private int position;

	a_2(String path) {
		this.path = path;
	}

	private void checkNotReleased() {
		if (released) {
			throw new org.andengine.a.b.a.b();
		}
	}

	/** isReleased() */
	public boolean a() {
		return released;
	}

	/** setLooping(looping) */
	public void a(boolean looping) {
		checkNotReleased();
		this.looping = looping;
	}

	/** seekTo(milliseconds) */
	public void a(int milliseconds) {
		checkNotReleased();
		position = milliseconds;
	}

	/** play() */
	public void j() {
		checkNotReleased();
		playing = true;
	}

	/** pause() */
	public void k() {
		checkNotReleased();
		playing = false;
	}

	/** resume() */
	public void l() {
		checkNotReleased();
		playing = true;
	}

	/** isPlaying() */
	public boolean p() {
		checkNotReleased();
		return playing;
	}

	public void release() {
		playing = false;
		released = true;
	}

	public boolean isLooping() {
		return looping;
	}

	@Override
	public String toString() {
		return path + (playing ? " (playing)" : "") + " at " + position + " ms";
	}
}
