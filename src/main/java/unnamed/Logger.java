/*
 * A wrapper that keeps a log tag and writes each debug message under it at debug level through
 * Android's Log.
 */
package unnamed;

import android.util.Log;

public final class Logger {
	private final String tag;

	private Logger(String tag) {
		this.tag = tag;
	}

	public static Logger tag(String tag) {
		return new Logger(tag);
	}

	public void debug(String message) {
		Log.d(tag, message);
	}
}
