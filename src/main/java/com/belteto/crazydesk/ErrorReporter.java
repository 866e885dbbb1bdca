package com.belteto.crazydesk;

import java.text.ParseException;

import org.acra.ACRA;

import com.belteto.license.LicenseChecker;

/**
 * Sends silent error reports with game state attached, capped per run by a counter.
 */
public class ErrorReporter
{
	public static final Integer				CODE_1							= 1;

	public static final Integer				CODE_2							= 2;

	public static final Integer				CODE_3							= 3;

	public static final Integer				CODE_4							= 4;

	private static final Integer			MAX_REPORTS						= 5;

	/**
	 * With no GameState, the date check, custom data and cap are all skipped, but the exception is
	 * still sent.
	 */
	public static void reportError(Integer pCode, String pMessage)
	{
		// No reports once the tamper date has passed
		if (GameState.getInstance() != null)
		{
			if (GameState.getInstance().activity != null)
			{
				try
				{
					if (LicenseChecker.isPastDate(GameState.getInstance().activity.getString(
						R.string.TamperDate)))
					{
						return;
					}
				}
				catch (ParseException e)
				{
				}
			}
		}

		if (GameState.getInstance() != null)
		{
			// Custom data is set even when the cap stops the send below.
			ACRA.getErrorReporter().a("DeskID", Integer.toString(GameState.getInstance().lowestLevel));
			ACRA.getErrorReporter().a("LevelID", Integer.toString(GameState.getInstance().currentLevel));

			if (GameState.getInstance().levelSet != null)
			{
				ACRA.getErrorReporter().a("Stars",
					Integer.toString(GameState.getInstance().levelSet.getStarCount()));
				ACRA.getErrorReporter().a("LealderBoardHighScore",
					Integer.toString(GameState.getInstance().levelSet.leaderboardHighScore));
				ACRA.getErrorReporter()
					.a("BackgroundMusic", String.valueOf(GameState.getInstance().levelSet.musicEnabled));
				ACRA.getErrorReporter().a("SoundEffects",
					String.valueOf(GameState.getInstance().levelSet.soundEnabled));
				ACRA.getErrorReporter().a("Vibrate",
					String.valueOf(GameState.getInstance().levelSet.vibrateEnabled));
				ACRA.getErrorReporter().a("GGSDisplayName",
					GameState.getInstance().levelSet.ggsDisplayName);
				ACRA.getErrorReporter().a("GGSPlayerID",
					GameState.getInstance().levelSet.ggsPlayerId);
				// deskScores must have at least three entries, or indexes 1 and 2 throw.
				ACRA.getErrorReporter()
					.a("Desk1", GameState.getInstance().levelSet.deskScores[1]);
				ACRA.getErrorReporter()
					.a("Desk2", GameState.getInstance().levelSet.deskScores[2]);

				// Recorded before the increment, so this holds the number of earlier calls.
				ACRA.getErrorReporter().a("ACRAReportSend",
					Integer.toString(GameState.getInstance().deskIndex));
				ACRA.getErrorReporter().a("PackageName",
					LicenseChecker.getAppPackage(GameState.getInstance().activity));
			}
		}

		// Stop sending once MAX_REPORTS reports have been counted
		if (GameState.getInstance() != null)
		{
			// Incremented before the test: from 0, calls 1 to 4 send and the fifth reaches 5 and
			// returns.
			GameState.getInstance().deskIndex++;

			if (GameState.getInstance().deskIndex >= MAX_REPORTS)
			{
				return;
			}
		}

		ACRA.getErrorReporter().handleSilentException(new Exception(pMessage));
		if (GameState.getInstance() != null)
		{
			AnalyticsTracker.track(GameState.getInstance().activity, "ACRA", "Exception", "Exception", 0);
		}
	}
}
