/*
 * Sends silent error reports through ACRA, tagged with game state. reportError returns early once
 * LicenseChecker.isPastDate says the TamperDate resource date has passed. Otherwise it attaches
 * the desk, the level and, when gameProgress exists, progress and player fields as ACRA custom
 * data, then counts the call in GameState.reportCount before deciding whether to send. Each report
 * that is sent is also logged to AnalyticsTracker.
 */
package com.belteto.crazydesk;

import java.text.ParseException;

import org.acra.ACRA;

import com.belteto.license.LicenseChecker;

public class ErrorReporter
{
	public static final Integer				CODE_1							= 1;

	public static final Integer				CODE_2							= 2;

	public static final Integer				CODE_3							= 3;

	public static final Integer				CODE_4							= 4;

	/**
	 * Ceiling that GameState.reportCount is compared with after each increment.
	 */
	private static final Integer			MAX_REPORTS						= 5;

	public static void reportError(Integer pCode, String pMessage)
	{
		// No reports once the tamper date has passed
		if (GameState.getInstance() != null)
		{
			if (GameState.getInstance().activity != null)
			{
				// If TamperDate cannot be parsed, the ParseException is ignored and reporting goes
				// on.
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

		// Custom data is refreshed on every call, even when the count check below then drops the
		// report.
		if (GameState.getInstance() != null)
		{
			ACRA.getErrorReporter().putCustomData("DeskID", Integer.toString(GameState.getInstance().currentDesk));
			ACRA.getErrorReporter().putCustomData("LevelID", Integer.toString(GameState.getInstance().currentLevel));

			if (GameState.getInstance().gameProgress != null)
			{
				ACRA.getErrorReporter().putCustomData("Stars",
					Integer.toString(GameState.getInstance().gameProgress.getTotalStars()));
				ACRA.getErrorReporter().putCustomData("LealderBoardHighScore",
					Integer.toString(GameState.getInstance().gameProgress.leaderboardHighScore));
				ACRA.getErrorReporter()
					.putCustomData("BackgroundMusic", String.valueOf(GameState.getInstance().gameProgress.backgroundMusic));
				ACRA.getErrorReporter().putCustomData("SoundEffects",
					String.valueOf(GameState.getInstance().gameProgress.soundEffects));
				ACRA.getErrorReporter().putCustomData("Vibrate",
					String.valueOf(GameState.getInstance().gameProgress.vibrate));
				ACRA.getErrorReporter().putCustomData("GGSDisplayName",
					GameState.getInstance().gameProgress.playerName);
				ACRA.getErrorReporter().putCustomData("GGSPlayerID",
					GameState.getInstance().gameProgress.playerId);
				// Only entries 1 and 2 of desks are sent, so desks needs at least three entries.
				ACRA.getErrorReporter()
					.putCustomData("Desk1", GameState.getInstance().gameProgress.desks[1]);
				ACRA.getErrorReporter()
					.putCustomData("Desk2", GameState.getInstance().gameProgress.desks[2]);

				ACRA.getErrorReporter().putCustomData("ACRAReportSend",
					Integer.toString(GameState.getInstance().reportCount));
				ACRA.getErrorReporter().putCustomData("PackageName",
					LicenseChecker.getAppPackage(GameState.getInstance().activity));
			}
		}

		// Stop sending once MAX_REPORTS reports have been counted
		if (GameState.getInstance() != null)
		{
			// The count rises even for dropped reports, so it keeps growing past MAX_REPORTS.
			GameState.getInstance().reportCount++;

			// From a count of 0, calls one to four raise it to 1 to 4 and send; the fifth call
			// raises it to 5 and returns, as does every later call.
			if (GameState.getInstance().reportCount >= MAX_REPORTS)
			{
				return;
			}
		}

		// With no GameState the count check is skipped and the report is still sent.
		ACRA.getErrorReporter().handleSilentException(new Exception(pMessage));
		if (GameState.getInstance() != null)
		{
			AnalyticsTracker.track(GameState.getInstance().activity, "ACRA", "Exception", "Exception", 0);
		}
	}
}
