/*
 * Robolectric tests that send logs through the about screen's view model and check the Log objects
 * on a running Parse server. sendLogs sets the observer, starts the sending and waits for the
 * first event, which must be LogsSent. The first test writes a unique line to the file named by
 * LOGCAT_BUFFER and expects it back, with the device name, under version code 77. The second
 * points Parse at an unreachable address with the smallest retry delay and expects the sending
 * still to end, with nothing stored.
 */
package com.parse;

import static org.junit.Assert.assertEquals;

import ar.tvplayer.core.util.CommonUtilsKt;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AboutSettingsViewModel;
import unnamed.TestSupport;

/** Needs the log server's stand-in running (stubs/server/start.sh). */
@RunWith(RobolectricTestRunner.class)
public class SendLogsTest {
	private final AboutSettingsViewModel viewModel = new AboutSettingsViewModel();
	private final List<Object> events = new ArrayList<>();

	private void sendLogs(int versionCode) throws InterruptedException {
		viewModel.events.observer = events::add;
		viewModel.sendLogs(versionCode);
		TestSupport.await(() -> !events.isEmpty());
		assertEquals(AboutSettingsViewModel.Event.LogsSent.INSTANCE, events.get(0));
	}

	@Test
	public void logIsStoredOnTheServer() throws Exception {
		// nanoTime makes the line unique to this run, so a log stored earlier cannot match.
		String log = "I/MainActivity: sent at " + System.nanoTime() + "\n";
		Files.writeString(Paths.get(System.getenv("LOGCAT_BUFFER")), log);
		sendLogs(77);
		// The newest object for version 77 comes first, in case earlier runs stored others.
		ParseObject stored = ParseQuery.getQuery("Log").whereEqualTo("versionCode", 77).orderByDescending("createdAt").getFirst();
		assertEquals(CommonUtilsKt.getDeviceName(), stored.getString("deviceName"));
		assertEquals(log, new String(stored.getParseFile("logFile").getData(), StandardCharsets.UTF_8));
	}

	@Test
	public void unreachableServerStillEndsTheSending() throws Exception {
		URL server = ParseRESTCommand.server;
		ParseRESTCommand.server = new URL("http://127.0.0.1:9/parse/");
		// A 1 ms retry delay keeps the failing retries quick.
		ParseRequest.setDefaultInitialRetryDelay(1L);
		try {
			sendLogs(78);
		} finally {
			ParseRESTCommand.server = server;
			ParseRequest.setDefaultInitialRetryDelay(ParseRequest.DEFAULT_INITIAL_RETRY_DELAY);
		}
		// Counted after the restore, so the query goes to the real server.
		assertEquals(0, ParseQuery.getQuery("Log").whereEqualTo("versionCode", 78).count());
	}
}
