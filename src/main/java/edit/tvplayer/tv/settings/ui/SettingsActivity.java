/*
 * The buttons start the system document pickers, each with its own request code. onActivityResult
 * routes the picked URI by that code to the general view model, which does the work on the IO
 * scope and reports through events. Both view models share one observer, which writes each event's
 * toString into the status view; Events calls it on the main thread. Backup and restore both use
 * the cache file backup.zip as their local path.
 */
package edit.tvplayer.tv.settings.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.senegal_tv4k_dakar.app.R;

import java.io.File;
import java.io.IOException;

import unnamed.AboutSettingsViewModel;
import unnamed.BufferedOutput;
import unnamed.GeneralSettingsViewModel;
import unnamed.IoUtils;

/**
 * Settings. General: back up the app's data to a document the user creates, and check a chosen
 * backup before restoring it. About: send the logs. Each outcome is shown when it arrives.
 */
public final class SettingsActivity extends Activity {
	/**
	 * Request codes that let onActivityResult tell the two pickers apart.
	 */
	private static final int BACKUP = 1;
	private static final int RESTORE = 2;
	public final GeneralSettingsViewModel general = new GeneralSettingsViewModel();
	public final AboutSettingsViewModel about = new AboutSettingsViewModel();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		TextView status = findViewById(R.id.status);
		general.events.observer = event -> status.setText(event.toString());
		// The same observer, so both models write to the single status view.
		about.events.observer = general.events.observer;
		// The user picks where to create the zip, offered under the name backup.zip; the
		// document's URI comes back in onActivityResult.
		findViewById(R.id.backup).setOnClickListener(view -> startActivityForResult(new Intent(Intent.ACTION_CREATE_DOCUMENT)
				.addCategory(Intent.CATEGORY_OPENABLE).setType("application/zip").putExtra(Intent.EXTRA_TITLE, "backup.zip"), BACKUP));
		// Any type can be picked; checking that it is a backup is left to phase 1.
		findViewById(R.id.restore).setOnClickListener(view -> startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
				.addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), RESTORE));
		findViewById(R.id.sendLogs).setOnClickListener(view -> {
			try {
				// The version code comes from the app's own installed package; the checked lookup
				// exception is rethrown unchecked.
				about.sendLogs(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
			} catch (PackageManager.NameNotFoundException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled picker returns another result code and is ignored, so data is read only on
		// RESULT_OK.
		if (resultCode != RESULT_OK) {
			return;
		}
		// One fixed cache path for both flows. fileSink is called with mask 1 and so never
		// appends, which means each run overwrites the file.
		File local = new File(getCacheDir(), "backup.zip");
		if (requestCode == BACKUP) {
			general.backupData(local.getPath(), data.getData());
		} else if (requestCode == RESTORE) {
			// the chosen document is copied here for phase 1; a failed copy leaves no backup to check
			try (BufferedOutput output = IoUtils.buffer(IoUtils.fileSink(local, false, 1))) {
				// A failing openInputStream throws FileNotFoundException, an IOException, and
				// lands in the catch below.
				output.write(IoUtils.source(getContentResolver().openInputStream(data.getData())));
			} catch (IOException e) {
				local.delete();
			}
			general.restoreDataPhase1(local.getPath());
		}
	}
}
