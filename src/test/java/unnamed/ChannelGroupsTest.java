/*
 * Calls getPlaylistAndGroupNameForGroup from Java and checks that it suspends at once. It should
 * later hand the callback "playlist / group" on the main thread, with " / " as the separator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelGroupsTest {
	@Test
	public void nameOfAGroupIsReadOffTheMainThreadAndResumed() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		try (SQLiteDatabase db = ChannelGroupsFragmentKt.openPlaylists(context)) {
			// Two playlists are stored first. The group with id 2 is expected to resolve to the
			// playlist named "Second".
			db.execSQL("INSERT INTO playlists (name) VALUES (?), (?)", new Object[] {"First", "Second"});
		}
		List<Object> results = new ArrayList<>();
		Object returned = ChannelGroupsFragmentKt.getPlaylistAndGroupNameForGroup(new ChannelGroup(2L, "News"), context, " / ", result -> {
			results.add(result);
			results.add(Looper.myLooper() == Looper.getMainLooper());
		});
		// The suspension marker means the answer is not ready yet. await drains the main looper
		// until the callback runs, and the recorded true shows that it ran on the main thread.
		assertSame(SuspendState.COROUTINE_SUSPENDED, returned);
		TestSupport.await(() -> !results.isEmpty());
		assertEquals(List.of("Second / News", true), results);
	}
}
