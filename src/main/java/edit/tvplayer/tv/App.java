/*
 * Runs once at process start, before any activity. It stores itself as the core module's context,
 * then configures Parse with the app id, client key and server read from string resources.
 */
package edit.tvplayer.tv;

import android.app.Application;

import ar.tvplayer.core.util.CommonUtilsKt;

import com.parse.Parse;
import com.senegal_tv4k_dakar.app.R;

/** The application: hands its context to the core module and sets up Parse for the log server. */
public final class App extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// Set before anything else, since getStorageDir and DataBackup read this field.
		CommonUtilsKt.appContext = this;
		Parse.initialize(new Parse.Configuration.Builder(this)
				.applicationId(getString(R.string.parse_app_id))
				.clientKey(getString(R.string.parse_client_key))
				.server(getString(R.string.parse_server))
				.build());
	}
}
