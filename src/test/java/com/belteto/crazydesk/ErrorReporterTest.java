package com.belteto.crazydesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.junit.Test;

public class ErrorReporterTest extends GameTestSupport {
	@Test
	public void reportsCarryTheGameStateAndStopAtTheCap() throws InterruptedException {
		java.io.File files = startGame().getFilesDir();
		List<CrashReportData> received = new CopyOnWriteArrayList<>();
		ACRA.getErrorReporter().setReportSender(received::add);
		GameState.getInstance().reportCount = 0;
		GameState.getInstance().currentDesk = 2;
		GameState.getInstance().currentLevel = 7;
		GameState.getInstance().gameProgress.setLevelState(1, 1, 3);
		for (int i = 0; i < 6; i++) {
			ErrorReporter.reportError(ErrorReporter.CODE_4, "E_TEST");
			// ACRA names a report's file by the second, so the next report waits until this one is sent and deleted
			for (int wait = 0; wait < 200
				&& (received.size() < Math.min(i + 1, 4) || files.list((dir, name) -> name.endsWith(".stacktrace")).length > 0); wait++) {
				Thread.sleep(50);
			}
			idle(1);
		}
		Thread.sleep(200);
		assertEquals(4, received.size());
		CrashReportData report = received.get(0);
		String custom = report.getProperty(ReportField.CUSTOM_DATA);
		assertTrue(custom, custom.contains("DeskID = 2") && custom.contains("LevelID = 7") && custom.contains("Stars = 3"));
		assertTrue(report.getProperty(ReportField.STACK_TRACE).contains("E_TEST"));
		assertEquals(android.os.Build.MODEL, report.getProperty(ReportField.PHONE_MODEL));
	}
}
