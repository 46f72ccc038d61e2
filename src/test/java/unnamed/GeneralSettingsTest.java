/*
 * Checks GeneralSettingsViewModel's backup and restore check. A backup should zip the app's shared
 * preferences into the picked file. restoreDataPhase1 should report, through the view model's
 * events, whether a file is a valid backup. Results arrive asynchronously as events whose toString
 * forms are compared, so each step waits with TestSupport.await.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final GeneralSettingsViewModel viewModel = new GeneralSettingsViewModel();
	private final List<Object> events = new ArrayList<>();

	/**
	 * Returns the first event recorded after this call, as text. Noting the count before the call
	 * lets several checks share one event list.
	 */
	private Object check(File file) throws InterruptedException {
		int before = events.size();
		viewModel.restoreDataPhase1(file.getPath());
		TestSupport.await(() -> events.size() > before);
		return events.get(before).toString();
	}

	@Test
	public void backupHoldsTheSettingsAndChecksValid() throws Exception {
		// commit writes synchronously, so shared_prefs/settings.xml exists before the backup runs.
		context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("language", "wo").commit();
		File picked = new File(context.getCacheDir(), "picked.zip");
		viewModel.events.observer = events::add;
		viewModel.backupData(new File(context.getCacheDir(), "backup.zip").getPath(), Uri.fromFile(picked));
		TestSupport.await(() -> !events.isEmpty());
		assertEquals("BackupDone(result=true)", events.get(0).toString());
		try (ZipFile zip = new ZipFile(picked)) {
			assertNotNull(zip.getEntry("shared_prefs/settings.xml"));
		}
		assertEquals("RestoreChecked(valid=true)", check(picked));
	}

	@Test
	public void checkRejectsWhatIsNoBackup() throws Exception {
		viewModel.events.observer = events::add;
		File empty = new File(context.getCacheDir(), "empty");
		empty.createNewFile();
		File text = new File(context.getCacheDir(), "text.zip");
		Files.writeString(text.toPath(), "not a backup");
		// An empty file, a text file named .zip and a path that does not exist are all reported as
		// invalid rather than failing.
		assertEquals("RestoreChecked(valid=false)", check(empty));
		assertEquals("RestoreChecked(valid=false)", check(text));
		assertEquals("RestoreChecked(valid=false)", check(new File(context.getCacheDir(), "missing")));
	}
}
