/*
 * Stream helpers shaped like Kotlin's generated calls: a file sink whose default-argument mask
 * decides appending, a buffer wrapper, a pass-through source, and closeFinally, which keeps a
 * close failure from hiding an earlier one.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IoUtils {
	/** Kotlin's default-argument form of fileSink(file, append): bit 1 of mask leaves append false. */
	public static OutputStream fileSink(File file, boolean append, int mask) throws FileNotFoundException {
		// Example: mask 1 with append true still truncates the file, while mask 0 with append true
		// appends.
		return new FileOutputStream(file, (mask & 1) == 0 && append);
	}

	public static BufferedOutput buffer(OutputStream sink) {
		return new BufferedOutput(sink);
	}

	public static InputStream source(InputStream input) {
		return input;
	}

	/** Closes; a failure to close is added to cause when there is one, else thrown. */
	public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
		// With no earlier failure, a failure to close propagates as it is.
		if (cause == null) {
			closeable.close();
			return;
		}
		try {
			closeable.close();
		} catch (Throwable closeFailure) {
			cause.addSuppressed(closeFailure);
		}
	}
}
