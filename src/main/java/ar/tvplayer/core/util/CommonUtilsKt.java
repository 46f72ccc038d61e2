/*
 * Helpers built on the application context that App stores at startup: a named folder under the
 * app's files directory, and the device's maker and model joined by a space.
 */
package ar.tvplayer.core.util;

import android.content.Context;
import android.os.Build;

import java.io.File;

public final class CommonUtilsKt {
	/** The application's context, set when the app starts. */
	public static Context appContext;

	/** The folder of that name in the app's storage, made when missing. */
	public static File getStorageDir(String name) {
		// appContext must be set first, by App.onCreate; until then this line throws
		// NullPointerException. The result of mkdirs is ignored, so a folder that already exists
		// is returned as is.
		File dir = new File(appContext.getFilesDir(), name);
		dir.mkdirs();
		return dir;
	}

	public static String getDeviceName() {
		return Build.MANUFACTURER + " " + Build.MODEL;
	}
}
