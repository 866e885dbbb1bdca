/*
 * Keeps a player's level progress and settings in memory and persists them through a
 * SecurePreferences store. Each world's progress is a string in desks: character 0 is a world flag
 * that isWorldUnlocked compares with '0', and character n holds level n, with '0' to '3' for an
 * open level and its stars, '8' for skipped and '9' for unplayed. The constructor builds default
 * desks with initDesks, then load reads stored values over them and normalizeDesks pads and
 * adjusts the strings and saves. Setters change one character through a StringBuilder and call
 * save, which writes every field in one commit.
 */
package com.belteto.crazydesk;

import android.content.Context;
import android.content.SharedPreferences;

public class GameProgress {

	/**
	 * LOCKED_STATE is the same character as TWO_STAR_CHAR, '2'; initDesks puts it at index 0 of
	 * worlds 3 to 6, and setLevelState writes it for two stars.
	 */
	private static final char LOCKED_STATE       = '2';
	private static final char THREE_STAR_STATE   = '3';
	private static final char SKIPPED_STATE      = '8';
	private static final char UNPLAYED_STATE     = '9';

	private static final String KEY_BACKGROUND_MUSIC = "BACKGROUND_MUSIC";
	private static final String KEY_SOUND_EFFECTS = "SOUND_EFFECTS";
	private static final String KEY_VIBRATE = "VIBRATE";
	private static final String KEY_RATE_IT = "RATEIT";
	private static final String KEY_LEVEL_COMPLETED = "LEVELCOMPLETED";
	private static final String KEY_KEYS_COUNT = "KEYSCOUNT";
	private static final String KEY_FIRST_RUN = "FIRST_RUN";
	private static final String KEY_SHOW_HELP = "SHOW_HELP";
	private static final String KEY_SIGN_IN_ONCE = "SIGN_IN_ONCE";
	/**
	 * Keys that start with an underscore are prefixed with playerId in load and save, so each
	 * player id has its own desks, scores, version and played time, while the other settings are
	 * shared.
	 */
	private static final String KEY_LAST_RUN_VERSION_SUFFIX = "_LASTRUNVERSION";
	private static final String KEY_WORLD_PREFIX = "_WORLD_";
	private static final String KEY_LEADERBOARD_HIGH_SCORE = "_LEADERBOARDS_HIGHSCORE";
	private static final String KEY_ACHIEVEMENTS_PLAYED_LEVELS = "_ACHIEVEMENTS_PLAYED_LEVELS";
	private static final String KEY_PLAYED_TIME = "_LEADERBOARDS_PLAYED_TIME";
	private static final String KEY_PLAYER_ID = "GGS_PLAYER_ID";
	private static final String KEY_PLAYER_NAME = "GGS_PLAYER_NAME";

	public int lastRunVersion;
	public boolean rateIt = true;
	public boolean backgroundMusic;
	public boolean soundEffects;
	public boolean vibrate;
	public int levelsCompleted = 0;
	public boolean signInOnce = true;
	public int keysCount = 0;
	public String playerId = "";
	public String playerName = "";
	public int leaderboardHighScore = 0;
	public int achievementsPlayedLevels = 0;
	public int resetCount = 0;
	public float playedTime = 0;
	/**
	 * After initDesks world 1 has 70 levels, world 2 has 60 and worlds 3 to 6 have 0, so
	 * getTotalLevelCount returns 130.
	 */
	private static final int WORLD_ONE_LEVEL_COUNT = 70;
	private static final int WORLD_TWO_LEVEL_COUNT = 60;
	public static final int WORLD_COUNT = 6;
	private static final String LOG_TAG = "ScoreStorage";
	private static final boolean DEBUG = false;
	private static final char EMPTY_CHAR    = '0';
	private static final char ONE_STAR_CHAR = '1';
	private static final char TWO_STAR_CHAR = '2';
	private static final int FIRST_WORLD = 1;

	private static final char EMPTY_STATE     = '0';
	private static final char ONE_STAR_STATE  = '1';
	public boolean firstRun = true;
	public boolean showHelp = true;

	@SuppressWarnings("nls")
	private void log(String s) {
		// Debug output is disabled.
	}

	private SecurePreferences prefs;

	/**
	 * Indexed by world number 1 to 6; slot 0 of desks and levelCounts is never set, and strings
	 * from buildDeskString are levelCounts[world] + 1 long so that level n sits at index n.
	 */
	public String[] desks = new String[7];
	private int[] levelCounts = new int[7];

	/**
	 * Resets levelCounts and every desk to defaults: worlds 1 and 2 get '0' at index 0, while
	 * worlds 3 to 6 get LOCKED_STATE there with a count of 0, so their desks are two characters
	 * long.
	 */
	@SuppressWarnings("nls")
	private void initDesks() {
		int currentWorld;

		log("InitDesks");

		currentWorld = 1;
		levelCounts[currentWorld] = WORLD_ONE_LEVEL_COUNT;
		desks[currentWorld] = buildDeskString(currentWorld, EMPTY_CHAR);
		log("Desk " + currentWorld + ":" + desks[currentWorld]);

		currentWorld = 2;
		levelCounts[currentWorld] = WORLD_TWO_LEVEL_COUNT;
		desks[currentWorld] = buildDeskString(currentWorld, EMPTY_CHAR);
		log("Desk " + currentWorld + ":" + desks[currentWorld]);

		currentWorld = 3;
		levelCounts[currentWorld] = 0;
		desks[currentWorld] = buildDeskString(currentWorld, LOCKED_STATE);
		log("Desk " + currentWorld + ":" + desks[currentWorld]);

		currentWorld = 4;
		levelCounts[currentWorld] = 0;
		desks[currentWorld] = buildDeskString(currentWorld, LOCKED_STATE);
		log("Desk " + currentWorld + ":" + desks[currentWorld]);

		currentWorld = 5;
		levelCounts[currentWorld] = 0;
		desks[currentWorld] = buildDeskString(currentWorld, LOCKED_STATE);
		log("Desk " + currentWorld + ":" + desks[currentWorld]);

		currentWorld = 6;
		levelCounts[currentWorld] = 0;
		desks[currentWorld] = buildDeskString(currentWorld, LOCKED_STATE);
		log("Desk " + currentWorld + ":" + desks[currentWorld]);
	}

	/**
	 * Brings stored desks up to the current level counts by appending UNPLAYED_STATE; for example,
	 * a world 1 desk of 51 characters against 70 levels gets 70 - 51 + 1 = 20 more and ends at 71.
	 * The loop runs while i is below WORLD_COUNT.
	 */
	private void normalizeDesks() {
		for (int i = FIRST_WORLD; i < WORLD_COUNT; i++) {
			if (desks[i].length() < levelCounts[i] + 1) {
				int missingNumLevels = levelCounts[i] - desks[i].length() + 1;
				for (int j = 1; j <= missingNumLevels; j++) {
					desks[i] = desks[i] + UNPLAYED_STATE;
				}
			}
		}

		// hack za "skipped" nivoe ...
		if (isLevelPlayable(1, 50)) {
			// Level 51 of world 1 opens when level 50 is open; otherwise it is marked skipped, but
			// only if still unplayed. clearLevel saves on its own, apart from the final save
			// below.
			clearLevel(1, 51);
		} else {
			markLevelSkipped(1, 51);
		}
		// These calls change a level only from UNPLAYED_STATE to SKIPPED_STATE, so opened or
		// starred levels keep their state; the same pattern repeats for levels 61 to 70 and for
		// world 2 levels 51 to 60.
		markLevelSkipped(1, 52);
		markLevelSkipped(1, 53);
		markLevelSkipped(1, 54);
		markLevelSkipped(1, 55);
		markLevelSkipped(1, 56);
		markLevelSkipped(1, 57);
		markLevelSkipped(1, 58);
		markLevelSkipped(1, 59);
		markLevelSkipped(1, 60);

		if (isLevelPlayable(1, 60)) {
			clearLevel(1, 61);
		} else {
			markLevelSkipped(1, 61);
		}
		markLevelSkipped(1, 62);
		markLevelSkipped(1, 63);
		markLevelSkipped(1, 64);
		markLevelSkipped(1, 65);
		markLevelSkipped(1, 66);
		markLevelSkipped(1, 67);
		markLevelSkipped(1, 68);
		markLevelSkipped(1, 69);
		markLevelSkipped(1, 70);

		if (isLevelPlayable(2, 50)) {
			clearLevel(2, 51);
		} else {
			markLevelSkipped(2, 51);
		}
		markLevelSkipped(2, 52);
		markLevelSkipped(2, 53);
		markLevelSkipped(2, 54);
		markLevelSkipped(2, 55);
		markLevelSkipped(2, 56);
		markLevelSkipped(2, 57);
		markLevelSkipped(2, 58);
		markLevelSkipped(2, 59);
		markLevelSkipped(2, 60);

		// Because this runs at the end of load, every load writes the padded desks back to
		// storage.
		save();
	}

	/**
	 * Replaces only an UNPLAYED_STATE character, so a repeat call or a call on a played level does
	 * nothing; unlike clearLevel it does not save.
	 */
	private void markLevelSkipped(int worldID, int levelID) {
		if (isValidLevel(worldID, levelID) && desks[worldID].charAt(levelID) == UNPLAYED_STATE) {
			try {
				StringBuilder buffer = new StringBuilder(desks[worldID]);
				buffer.setCharAt(levelID, SKIPPED_STATE);
				desks[worldID] = buffer.toString();
			} catch (IndexOutOfBoundsException e) {
				ErrorReporter.reportError(ErrorReporter.CODE_4, "E_07_017: " + e.getMessage());
			}
		}
	}

	/**
	 * Index 0 gets star1, index 1 gets '0' so level 1 starts open, and levels 2 up to the count
	 * get UNPLAYED_STATE; a count of 60 gives a string 61 long, and a count of 0 gives just star1
	 * plus '0'.
	 */
	private String buildDeskString(int world, char star1) {
		String str = "";
		str += star1;
		str += EMPTY_CHAR;
		for (int i = 2; i <= levelCounts[world]; i++) {
			str += UNPLAYED_STATE;
		}
		return str;
	}

	// 0 - not played, 1 crap, 2 ok, 3 excelent
	public int getLevelState(int worldID, int levelID) {
		// Returns -1 when isValidLevel rejects the pair; skipped and unplayed characters convert
		// to 8 and 9 and are folded to 0, so callers cannot tell them apart from an opened level
		// here.
		int state = -1;
		if (isValidLevel(worldID, levelID)) {
			try {
				state = Character.getNumericValue(desks[worldID]
						.charAt(levelID));
				if (state > 3) {
					state = 0;
				}
			} catch (IndexOutOfBoundsException e) {
				ErrorReporter.reportError(ErrorReporter.CODE_4, "E_07_003: " + e.getMessage());
			}
		}
		return state;
	}

	// Opens an unplayed or skipped level.
	public void clearLevel(int worldID, int levelID) {
		// Playable levels are left alone, so existing stars are never cleared; a change is saved
		// at once.
		if (isValidLevel(worldID, levelID) && !isLevelPlayable(worldID, levelID)) {
			try {
				StringBuilder buffer = new StringBuilder(desks[worldID]);
				buffer.setCharAt(levelID, EMPTY_STATE);
				desks[worldID] = buffer.toString();
				save();
			} catch (IndexOutOfBoundsException e) {
				ErrorReporter.reportError(ErrorReporter.CODE_4, "E_07_007: " + e.getMessage());
			}
		}
	}

	/**
	 * Writes '1', '2' or '3' for stateNumber 1 to 3; any other value leaves the desk unchanged but
	 * still triggers save.
	 */
	public void setLevelState(int world, int LevelNumber, int stateNumber) {
		if (isValidLevel(world, LevelNumber)) {
			try {
				StringBuilder buffer = new StringBuilder(desks[world]);
				switch (stateNumber) {
				case 1:
					buffer.setCharAt(LevelNumber, ONE_STAR_STATE);
					break;
				case 2:
					buffer.setCharAt(LevelNumber, LOCKED_STATE);
					break;
				case 3:
					buffer.setCharAt(LevelNumber, THREE_STAR_STATE);
					break;
				}
				desks[world] = buffer.toString();
				save();
			} catch (IndexOutOfBoundsException e) {
				ErrorReporter.reportError(ErrorReporter.CODE_4, "E_07_010: " + e.getMessage());
			}
		}
	}

	/**
	 * Checks worldID against WORLD_COUNT, then levelID against levelCounts and the desk length,
	 * reporting CODE_2 and returning false at the first failed check.
	 */
	@SuppressWarnings("nls")
	private boolean isValidLevel(int worldID, int levelID) {
		boolean returnValue = false;

		if (worldID > WORLD_COUNT) {
			ErrorReporter.reportError(ErrorReporter.CODE_2,
					"E_07_015: " + "[WorldID=" + Integer.toString(worldID) + ", LevelID=" + Integer.toString(levelID) + "]");
			return returnValue;
		}
		if (levelID > levelCounts[worldID]) {
			ErrorReporter.reportError(ErrorReporter.CODE_2,
					"E_07_016: " + "[WorldID=" + Integer.toString(worldID) + ", LevelID=" + Integer.toString(levelID) + "]");
			return returnValue;
		}
		if (levelID > desks[worldID].length()) {
			ErrorReporter.reportError(ErrorReporter.CODE_2,
					"E_07_024: " + "[WorldID=" + Integer.toString(worldID) + ", LevelID=" + Integer.toString(levelID) + "]");
			return returnValue;
		}

		returnValue = true;
		return returnValue;
	}

	/**
	 * True for '0' to '3', that is opened or starred levels; false for unplayed, skipped or an
	 * invalid pair. For example, a desk character '8' gives false and '0' gives true.
	 */
	@SuppressWarnings("nls")
	public boolean isLevelPlayable(int worldID, int levelID) {
		boolean returnValue = false;

		if (isValidLevel(worldID, levelID)) {
			try {
				if ((desks[worldID].charAt(levelID) != UNPLAYED_STATE) && (desks[worldID].charAt(levelID) != SKIPPED_STATE)) {
					returnValue = true;
				}
			} catch (IndexOutOfBoundsException e) {
				ErrorReporter.reportError(
						ErrorReporter.CODE_4,
						"E_07_014: "
								+ e.getMessage()
								+ "[WorldID=" + Integer.toString(worldID) + ", LevelID=" + Integer.toString(levelID) + "]");
				return returnValue;
			}
		}
		
		return returnValue;
	}

	/**
	 * Unlike isLevelPlayable, an unplayed level counts as true here; only SKIPPED_STATE or an
	 * invalid pair gives false.
	 */
	public boolean isLevelNotSkipped(int worldID, int levelID) {
		boolean returnValue = false;

		if (isValidLevel(worldID, levelID)) {
			try {
				if (desks[worldID].charAt(levelID) != SKIPPED_STATE) {
					returnValue = true;
				}
			} catch (IndexOutOfBoundsException e) {
				ErrorReporter.reportError(
						ErrorReporter.CODE_4,
						"E_07_020: "
								+ e.getMessage()
								+ "[WorldID=" + Integer.toString(worldID) + ", LevelID=" + Integer.toString(levelID) + "]");
				return returnValue;
			}
		}
		
		return returnValue;
	}

	/**
	 * After initDesks this is true for worlds 1 and 2 only, because worlds 3 to 6 hold
	 * LOCKED_STATE at index 0.
	 */
	public boolean isWorldUnlocked(int worldID) {
		boolean returnValue = false;

		if (worldID > WORLD_COUNT) {
			ErrorReporter.reportError(ErrorReporter.CODE_2, "E_07_011");
			return returnValue;
		}

		try {
			if (desks[worldID].charAt(0) == EMPTY_STATE) {
				returnValue = true;
			}
		} catch (IndexOutOfBoundsException e) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_07_012: " + e.getMessage());
			return returnValue;
		}
		return returnValue;
	}

	/**
	 * With true it reads the stored player id and name and keeps the current desks as fallbacks;
	 * with false it rebuilds default desks and keeps the playerId already in memory. The id must
	 * be set first because it prefixes the per-player keys read below. keysCount defaults to 3
	 * when absent, and normalizeDesks runs last, which also saves.
	 */
	@SuppressWarnings("nls")
	public void load(boolean bLoadPlayerID) {
		log("Load");
		if (bLoadPlayerID == true) {
			log("bLoadPlayerID = true");
			playerId = prefs.getString(KEY_PLAYER_ID, "");
			playerName = prefs.getString(KEY_PLAYER_NAME, "");
		} else {
			log("bLoadPlayerID = false");
			initDesks();
		}

		// Worlds 1 to 6 are read. A stored non-string value
		// is logged and the current desk is kept.
		for (int i = FIRST_WORLD; i <= WORLD_COUNT; i++) {
			try {
				desks[i] = prefs.getString(playerId + KEY_WORLD_PREFIX + Integer.toString(i), desks[i]);
				log("Desk " + i + " = " + desks[i]);
			} catch (java.lang.ClassCastException e) {
				ErrorReporter.reportError(ErrorReporter.CODE_4, "E_07_004: " + e.getMessage());
			}
		}
		leaderboardHighScore = prefs.getInt(playerId + KEY_LEADERBOARD_HIGH_SCORE, 0);
		log("iLealderBoardHighScore = " + Integer.toString(leaderboardHighScore));
		achievementsPlayedLevels = prefs.getInt(playerId + KEY_ACHIEVEMENTS_PLAYED_LEVELS, 0);
		log("iAchievementsPlayedLevels = " + Integer.toString(achievementsPlayedLevels));
		lastRunVersion = prefs.getInt(playerId + KEY_LAST_RUN_VERSION_SUFFIX, 0);
		log("iLastRunVersion = " + Integer.toString(lastRunVersion));
		playedTime = prefs.getFloat(playerId + KEY_PLAYED_TIME, 0);
		backgroundMusic = prefs.getBoolean(KEY_BACKGROUND_MUSIC, true);
		soundEffects = prefs.getBoolean(KEY_SOUND_EFFECTS, true);
		vibrate = prefs.getBoolean(KEY_VIBRATE, true);
		rateIt = prefs.getBoolean(KEY_RATE_IT, true);
		levelsCompleted = prefs.getInt(KEY_LEVEL_COMPLETED, 0);
		keysCount = prefs.getInt(KEY_KEYS_COUNT, 3);
		firstRun = prefs.getBoolean(KEY_FIRST_RUN, true);
		showHelp = prefs.getBoolean(KEY_SHOW_HELP, true);
		signInOnce = prefs.getBoolean(KEY_SIGN_IN_ONCE, true);

		normalizeDesks();
	}

	/**
	 * Writes every persisted field through one editor from prefs.openEditor() and commits once, so
	 * each clearLevel, setLevelState or resetWorld change rewrites all settings and desks.
	 */
	@SuppressWarnings("nls")
	public void save() {
		log("Save");
		SharedPreferences.Editor edit = prefs.openEditor();

		edit.putString(KEY_PLAYER_ID, playerId);
		edit.putString(KEY_PLAYER_NAME, playerName);

		// Same range as load: worlds 1 to 6.
		for (int i = FIRST_WORLD; i <= WORLD_COUNT; i++) {
			edit.putString(playerId + KEY_WORLD_PREFIX + Integer.toString(i), desks[i]);
			log("Desk " + i + " = " + desks[i]);
		}
		edit.putInt(playerId + KEY_LEADERBOARD_HIGH_SCORE, leaderboardHighScore);
		log("LealderBoardHighScore = " + Integer.toString(leaderboardHighScore));
		edit.putInt(playerId + KEY_ACHIEVEMENTS_PLAYED_LEVELS, achievementsPlayedLevels);
		log("AchievementsPlayedLevels = " + Integer.toString(achievementsPlayedLevels));
		edit.putInt(playerId + KEY_LAST_RUN_VERSION_SUFFIX, lastRunVersion);
		log("iLastRunVersion = " + Integer.toString(lastRunVersion));
		edit.putFloat(playerId + KEY_PLAYED_TIME, playedTime);
		edit.putBoolean(KEY_BACKGROUND_MUSIC, backgroundMusic);
		edit.putBoolean(KEY_SOUND_EFFECTS, soundEffects);
		edit.putBoolean(KEY_VIBRATE, vibrate);
		edit.putBoolean(KEY_RATE_IT, rateIt);
		edit.putInt(KEY_LEVEL_COMPLETED, levelsCompleted);
		edit.putBoolean(KEY_FIRST_RUN, firstRun);
		edit.putBoolean(KEY_SHOW_HELP, showHelp);
		edit.putBoolean(KEY_SIGN_IN_ONCE, signInOnce);
		edit.putInt(KEY_KEYS_COUNT, keysCount);

		edit.commit();
	}

	/**
	 * Returns 0 and reports CODE_2 for a world above WORLD_COUNT.
	 */
	public int getWorldLevelCount(int world) {
		if (world > WORLD_COUNT) {
			ErrorReporter.reportError(ErrorReporter.CODE_2, "E_07_013");
			return 0;
		}
		return levelCounts[world];
	}

	/**
	 * Adds each level's digit when it is 1 to 3; for example, levels '3', '1', '9', '0' give 4.
	 * Levels run from 1 to levelCounts[i], so each desk must be at least that count plus one long.
	 */
	public int getTotalStars() {
		int counter = 0;
		for (int i = 1; i <= WORLD_COUNT; i++) {
			for (int j = 1; j <= levelCounts[i]; j++) {
				int level = Character.getNumericValue(desks[i]
						.charAt(j));
				if (level > 0 && level <= 3) {
					counter += level;
				}
			}
		}
		return counter;
	}

	/**
	 * Counts levels whose digit is 0 to 3, which means every playable level, including opened ones
	 * with no stars; '8' and '9' are not counted.
	 */
	public int countPlayedLevels() {
		int counter = 0;
		for (int i = 1; i <= WORLD_COUNT; i++) {
			for (int j = 1; j <= levelCounts[i]; j++) {
				if (Character.getNumericValue(desks[i]
						.charAt(j)) >= 0
						&& Character.getNumericValue(desks[i]
								.charAt(j)) <= 3) {
					counter++;
				}
			}
		}
		return counter;
	}

	public int getTotalLevelCount() {
		int counter = 0;
		for (int i = 1; i <= WORLD_COUNT; i++) {
			counter += levelCounts[i];
		}
		return counter;
	}

	/**
	 * Opens every unplayed or skipped level of the world by writing '0' and leaves starred levels
	 * as they are; each change calls save, so a fresh world 2 commits 59 times, once for each of
	 * levels 2 to 60.
	 */
	public void resetWorld(int world) {
		if (world > WORLD_COUNT) {
			ErrorReporter.reportError(ErrorReporter.CODE_2, "E_07_021");
			return;
		}
		for (int i = 1; i <= getWorldLevelCount(world); i++) {
			if (!isLevelPlayable(world, i)) {
				try {
					StringBuilder buffer = new StringBuilder(desks[world]);
					buffer.setCharAt(i, EMPTY_STATE);
					desks[world] = buffer.toString();
					save();
				} catch (IndexOutOfBoundsException e) {
					ErrorReporter.reportError(ErrorReporter.CODE_4, "E_07_022: " + e.getMessage());
					return;
				}
			}
		}
	}

	/**
	 * Desks are built before load(true) because load uses them as defaults for missing stored
	 * desks; the store is opened on GameState's activity.
	 */
	public GameProgress(Context context) {
		this.prefs = new SecurePreferences(GameState.getInstance().activity);
		initDesks();
		load(true);
	}

	/**
	 * Restores default desks, level counts and score counters and saves them; settings, keysCount,
	 * levelsCompleted and the player id are kept.
	 */
	public void resetProgress() {
		initDesks();
		leaderboardHighScore = 0;
		achievementsPlayedLevels = 0;
		resetCount = 0;
		playedTime = 0;
		save();
	}
}
