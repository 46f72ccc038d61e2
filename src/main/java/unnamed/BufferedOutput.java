/*
 * A buffered stream that can also drain a whole input stream into itself.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BufferedOutput extends BufferedOutputStream {
	public BufferedOutput(OutputStream sink) {
		super(sink);
	}

	public void write(InputStream source) throws IOException {
		// Copies in 8192-byte chunks until read returns -1. Closing the source is up to the
		// caller.
		byte[] buffer = new byte[8192];
		for (int read; (read = source.read(buffer)) != -1; ) {
			write(buffer, 0, read);
		}
	}
}
