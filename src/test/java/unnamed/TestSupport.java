/*
 * Shared helpers for the Robolectric tests. One starts MainActivity as a TV or a non-TV device.
 * The other waits for asynchronous results while draining the main looper.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import edit.tvplayer.tv.ui.MainActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public final class TestSupport {
	/** Starts MainActivity on a TV (leanback) device or on another one, and prints the screens it shows. */
	public static MainActivity start(boolean tv) {
		// The feature is set before the activity is built, so that its setup sees the chosen
		// device type.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, tv);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		StringBuilder shown = new StringBuilder(tv ? "TV device shows:" : "Other device shows:");
		// Top-level fragments are listed by simple class name, with each one's child fragments
		// after " > ".
		main.getSupportFragmentManager().getFragments().forEach(fragment -> {
			shown.append(' ').append(fragment.getClass().getSimpleName());
			fragment.getChildFragmentManager().getFragments().forEach(child -> shown.append(" > ").append(child.getClass().getSimpleName()));
		});
		System.out.println(shown);
		return main;
	}

	/** Runs the main thread's tasks until done, for up to 30 s. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		// 600 rounds of a 50 ms sleep give the 30 s limit. Each round idles the main looper so
		// posted results can land. If done never holds, the final assert fails the test.
		for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}
}
