package org.andengine.a.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): Music: opens its asset and keeps its play, pause and loop state; no sound is played. */
public class a_2 {
	final String path;
	private boolean playing;
	private boolean looping;
	private int position;

	a_2(String path) {
		this.path = path;
	}

	/** isReleased(): nothing releases a music here. */
	public boolean a() {
		return false;
	}

	/** setLooping(looping) */
	public void a(boolean looping) {
		this.looping = looping;
	}

	/** seekTo(milliseconds) */
	public void a(int milliseconds) {
		position = milliseconds;
	}

	/** play() */
	public void j() {
		playing = true;
	}

	/** pause() */
	public void k() {
		playing = false;
	}

	/** resume() */
	public void l() {
		playing = true;
	}

	/** isPlaying() */
	public boolean p() {
		return playing;
	}

	@Override
	public String toString() {
		return path + (playing ? " (playing)" : "") + " at " + position + " ms";
	}
}
