/*
 * Holds the about screen's events. sendLogs launches a continuation on the IO scope, given this
 * model and the version code; LogsSent is the event that reports the sending.
 */
package unnamed;

public final class AboutSettingsViewModel {
	public final Events events = new Events();

	public void sendLogs(int versionCode) {
		TaskScope.IO.launch(new SendLogsContinuation(this, versionCode, null));
	}

	public interface Event {
		final class LogsSent implements Event {
			public static final LogsSent INSTANCE = new LogsSent();

			@Override
			public String toString() {
				return "LogsSent";
			}
		}
	}
}
