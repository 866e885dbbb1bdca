/*
 * Holds nine sound effects in slots indexed by the SOUND_ constants. It plays them while
 * gameProgress.soundEffects is true and runs vibration patterns while gameProgress.vibrate is
 * true. loadSounds needs GameState's engine and activity: it passes "sound/" to two factory calls,
 * then loads "0.ogg" to "8.ogg" into the matching slots. A slot whose load failed stays null, and
 * playSound reports it instead of playing.
 */
package com.belteto.crazydesk;

import java.io.IOException;

import org.andengine.a.b.a_2;

public class SoundManager {

	/**
	 * Each id is both the index into sounds and the number in its file name, e.g. SOUND_CANNON 8
	 * loads "8.ogg".
	 */
	public static final int SOUND_BUMPER = 0;

	public static final int SOUND_LEVEL_COMPLETE = 1;

	public static final int SOUND_GLASS = 2;

	public static final int SOUND_LEVEL_FAILED = 3;

	public static final int SOUND_POINTS = 4;

	public static final int SOUND_BARRIER = 5;

	public static final int SOUND_POWER_UP = 6;

	public static final int SOUND_7 = 7;

	public static final int SOUND_CANNON = 8;

	/**
	 * Size of sounds; a new id must be below it and needs its own block in loadSounds.
	 */
	private static final int SOUND_COUNT = 9;

	/**
	 * Pick which of the two arrays vibrate passes to the engine.
	 */
	public static final int PATTERN_SHORT = 0;

	public static final int PATTERN_LONG = 1;

	private long[] shortVibrationPattern = { 0, 50 };

	private long[] longVibrationPattern = { 0, 600 };

	/**
	 * All null until loadSounds fills them.
	 */
	private a_2[] sounds;

	public SoundManager() 
	{
		sounds = new a_2[SOUND_COUNT];
	}

	/*
	 * Load the sound effects
	 */
	public void loadSounds() {

		org.andengine.a.c.b.a("sound/");

		org.andengine.a.b.b.a("sound/");

		// Each file has its own try, so one failed load doesn't stop the rest. The index in
		// brackets names the file, e.g. an IOException on "5.ogg" reports E_08_001[5].
		try {
			sounds[SOUND_BUMPER] = org.andengine.a.b.b.a(
					GameState.getInstance().engine.u(),
					GameState.getInstance().activity, "0.ogg");

		} catch (final IOException e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_001[0]: " + e.getMessage() );
		} catch (final org.andengine.a.b.a.b e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_002[0]: " + e.getMessage() );
		}
		try {
			sounds[SOUND_LEVEL_COMPLETE] = org.andengine.a.b.b.a(
					GameState.getInstance().engine.u(),
					GameState.getInstance().activity, "1.ogg");

		} catch (final IOException e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_001[1]: " + e.getMessage() );
		} catch (final org.andengine.a.b.a.b e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_002[1]: " + e.getMessage() );
		}
		try {
			sounds[SOUND_GLASS] = org.andengine.a.b.b.a(
					GameState.getInstance().engine.u(),
					GameState.getInstance().activity, "2.ogg");

		} catch (final IOException e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_001[2]: " + e.getMessage() );
		} catch (final org.andengine.a.b.a.b e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_002[2]: " + e.getMessage() );
		}
		try {
			sounds[SOUND_LEVEL_FAILED] = org.andengine.a.b.b.a(
					GameState.getInstance().engine.u(),
					GameState.getInstance().activity, "3.ogg");

		} catch (final IOException e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_001[3]: " + e.getMessage() );
		} catch (final org.andengine.a.b.a.b e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_002[3]: " + e.getMessage() );
		}
		try {
			sounds[SOUND_POINTS] = org.andengine.a.b.b.a(
					GameState.getInstance().engine.u(),
					GameState.getInstance().activity, "4.ogg");

		} catch (final IOException e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_001[4]: " + e.getMessage() );
		} catch (final org.andengine.a.b.a.b e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_002[4]: " + e.getMessage() );
		}
		try {
			sounds[SOUND_BARRIER] = org.andengine.a.b.b.a(
					GameState.getInstance().engine.u(),
					GameState.getInstance().activity, "5.ogg");

		} catch (final IOException e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_001[5]: " + e.getMessage() );
		} catch (final org.andengine.a.b.a.b e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_002[5]: " + e.getMessage() );
		}
		try {
			sounds[SOUND_POWER_UP] = org.andengine.a.b.b.a(
					GameState.getInstance().engine.u(),
					GameState.getInstance().activity, "6.ogg");

		} catch (final IOException e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_001[6]: " + e.getMessage() );
		} catch (final org.andengine.a.b.a.b e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_002[6]: " + e.getMessage() );
		}
		try {
			sounds[SOUND_7] = org.andengine.a.b.b.a(
					GameState.getInstance().engine.u(),
					GameState.getInstance().activity, "7.ogg");

		} catch (final IOException e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_001[7]: " + e.getMessage() );
		} catch (final org.andengine.a.b.a.b e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_002[7]: " + e.getMessage() );
		}
		try {
			sounds[SOUND_CANNON] = org.andengine.a.b.b.a(
					GameState.getInstance().engine.u(),
					GameState.getInstance().activity, "8.ogg");

		} catch (final IOException e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_001[8]: " + e.getMessage() );
		} catch (final org.andengine.a.b.a.b e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_002[8]: " + e.getMessage() );
		}
	}

	/*
	 * Play a predefined sound
	 * @note Does nothing while sound is disabled
	 */
	public void playSound(final int soundId) {
		// Negative ids are ignored without a report, and nothing plays while sound effects are
		// off.
		if (GameState.getInstance().gameProgress.soundEffects == true && soundId < 10 && soundId >= 0) {
			if (this.sounds[soundId] != null) {
				try {
					if (this.sounds[soundId].p()) {
						this.sounds[soundId].k();					 
						this.sounds[soundId].a(0);	 
						this.sounds[soundId].l();
					} else {
						this.sounds[soundId].j();
					}
				} catch (org.andengine.a.b.a.b e) {
					// Playback failures are reported with CODE_2, like a missing slot, while load
					// failures use CODE_4.
					ErrorReporter.reportError(ErrorReporter.CODE_2, "E_08_004");
				}

			} else {
				ErrorReporter.reportError(ErrorReporter.CODE_2, "E_08_003");
			}
		}
	}

	/*
	 * Make the device vibrate
	 * @note Does nothing while vibration is disabled
	 */
	public void vibrate(final int patternId) {
		if (GameState.getInstance().gameProgress.vibrate == true) {
			// Runs for every pattern id, before the switch, as long as vibration is on.
			GameState.getInstance().engine.a(
					GameState.getInstance().activity);
			// An unknown pattern id matches no case, so nothing follows the call above.
			switch (patternId) {
			case PATTERN_LONG:
				try {
					// Both patterns are passed with -1. An IllegalStateException is reported as
					// E_08_006 for the long pattern and E_08_005 for the short one.
					GameState.getInstance().engine.a(longVibrationPattern, -1);
				} catch (IllegalStateException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_006: " + e.getMessage() );
				}
				break;
			case PATTERN_SHORT:
				try {
					GameState.getInstance().engine.a(shortVibrationPattern, -1);
				} catch (IllegalStateException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_08_005: " + e.getMessage() );
				}
				break;
			}
		}
	}
}
