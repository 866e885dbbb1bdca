package com.belteto.crazydesk;

import static org.junit.Assert.assertEquals;

import com.google.analytics.tracking.android.Tracker;

import java.util.Map;

import org.junit.Test;

public class ErrorReporterTest extends GameTestSupport {
	private static long sentReports(Tracker tracker) {
		return tracker.hits.stream().filter((Map<String, String> hit) -> "ACRA".equals(hit.get("&ec"))).count();
	}

	@Test
	public void reportsStopAtTheCap() {
		startGame();
		GameState.getInstance().deskIndex = 0;
		Tracker tracker = CrazyDesk.getTracker();
		long before = sentReports(tracker);
		for (int i = 0; i < 6; i++) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_TEST");
		}
		assertEquals(4, sentReports(tracker) - before);
		assertEquals(Integer.toString(GameState.getInstance().currentLevel), org.acra.ACRA.getErrorReporter().getCustomData("LevelID"));
	}
}
