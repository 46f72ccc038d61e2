/*
 * Starts the backup and the first restore phase on the IO scope, each as a continuation given this
 * model and the local path. It also defines the events that report their outcomes; their toString
 * text is what the settings screen shows.
 */
package unnamed;

import android.net.Uri;

public final class GeneralSettingsViewModel {
	public final Events events = new Events();

	public void backupData(String path, Uri uri) {
		TaskScope.IO.launch(new BackupDataContinuation(this, path, uri, null));
	}

	public void restoreDataPhase1(String path) {
		TaskScope.IO.launch(new RestoreDataContinuation(this, path, null));
	}

	public interface Event {
		final class BackupDone implements Event {
			public final boolean result;

			public BackupDone(boolean result) {
				this.result = result;
			}

			@Override
			public String toString() {
				return "BackupDone(result=" + result + ")";
			}
		}

		final class RestoreChecked implements Event {
			public final boolean valid;

			public RestoreChecked(boolean valid) {
				this.valid = valid;
			}

			@Override
			public String toString() {
				return "RestoreChecked(valid=" + valid + ")";
			}
		}
	}
}
