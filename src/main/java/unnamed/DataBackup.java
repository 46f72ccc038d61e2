/*
 * backup writes a zip to a local path. It holds an empty marker entry first, then every file
 * directly inside the app's shared_prefs and databases folders, each under its folder's name. The
 * finished file is then copied to the document URI. validate recognises such an archive by the
 * marker entry alone. Both read files through the context that App stores, which must be set
 * first.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import ar.tvplayer.core.util.CommonUtilsKt;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/** Backs up the app's own data (its settings and databases) as one zip archive, marked as a backup. */
public final class DataBackup {
	public static final DataBackup INSTANCE = new DataBackup();
	private static final String MARKER = "tvplayer-backup";
	private static final String[] FOLDERS = {"shared_prefs", "databases"};

	/** Writes the archive at path and copies it to uri; false when either fails. */
	public boolean backup(String path, Uri uri) {
		Context context = CommonUtilsKt.appContext;
		// Overwrites any earlier file at path. The zip's central directory is written only when it
		// closes, so the copy must come after this block.
		try (ZipOutputStream zip = new ZipOutputStream(IoUtils.fileSink(new File(path), false, 1))) {
			// An empty entry whose name alone marks the archive; validate looks for it.
			zip.putNextEntry(new ZipEntry(MARKER));
			for (String folder : FOLDERS) {
				// listFiles returns null for a missing folder, which is then skipped.
				File[] files = new File(context.getDataDir(), folder).listFiles();
				for (File file : files == null ? new File[0] : files) {
					// Entries are named like "databases/" plus the file name. Only files directly
					// inside each folder are taken.
					zip.putNextEntry(new ZipEntry(folder + "/" + file.getName()));
					// The next putNextEntry closes the current entry, so each file's bytes end up
					// in their own entry.
					Files.copy(file.toPath(), zip);
				}
			}
		} catch (IOException e) {
			return false;
		}
		// The URI must be open for writing, as one from ACTION_CREATE_DOCUMENT is.
		try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
			Files.copy(Paths.get(path), out);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** True only for a zip archive that backup wrote. */
	public boolean validate(String path) {
		try (ZipFile zip = new ZipFile(path)) {
			// Any zip that holds the marker passes, whatever else it contains; an unreadable or
			// non-zip file gives false.
			return zip.getEntry(MARKER) != null;
		} catch (IOException e) {
			return false;
		}
	}
}
