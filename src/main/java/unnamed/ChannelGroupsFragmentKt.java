/*
 * Reads playlist names from a private SQLite database and builds the title "playlist, separator,
 * group" in a hand-written suspend-function style. The first pass stores the group in the frame,
 * queues the query on IO and returns the suspended marker. The query's outcome, a prefix string or
 * a Throwable, is posted to the main thread to resume the frame. A later pass then returns the
 * joined title to the completion.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ChannelGroupsFragmentKt {
	/** The playlists the app keeps: one table of id and name. */
	public static SQLiteDatabase openPlaylists(Context context) {
		SQLiteDatabase db = context.openOrCreateDatabase("playlists.db", Context.MODE_PRIVATE, null);
		// The table is created on first open, so on a fresh database no group gets a prefix.
		db.execSQL("CREATE TABLE IF NOT EXISTS playlists (id INTEGER PRIMARY KEY, name TEXT NOT NULL)");
		return db;
	}

	/**
	 * suspend fun getPlaylistAndGroupNameForGroup(group, context, separator): "playlist" + separator +
	 * "group", or the group's name alone when its playlist is missing. The playlist is read on the IO
	 * scope, and the frame resumed with its name on the main thread.
	 */
	public static Object getPlaylistAndGroupNameForGroup(ChannelGroup group, Context context, String separator, Resumable completion) {
		GetPlaylistAndGroupNameContinuation frame;
		// A set sign bit on label marks the frame being resumed: the bit is cleared and the same
		// frame reused. Any other completion is wrapped in a new frame.
		if (completion instanceof GetPlaylistAndGroupNameContinuation && (((GetPlaylistAndGroupNameContinuation) completion).label & Integer.MIN_VALUE) != 0) {
			frame = (GetPlaylistAndGroupNameContinuation) completion;
			frame.label -= Integer.MIN_VALUE;
		} else {
			frame = new GetPlaylistAndGroupNameContinuation(completion);
		}
		if (frame.label == 0) {
			frame.L$0 = group;
			// Label 1 sends the next pass to the resumed branch below.
			frame.label = 1;
			TaskScope.IO.execute(() -> {
				Object prefix;
				// The id is bound as a parameter. The cursor is closed before the database.
				try (SQLiteDatabase db = openPlaylists(context);
						Cursor cursor = db.rawQuery("SELECT name FROM playlists WHERE id = ?", new String[] {String.valueOf(group.playlistId)})) {
					// Example: playlist "Sports" with separator " / " gives the prefix "Sports /
					// ". With no row the prefix is "", so the title is the group's name alone.
					prefix = cursor.moveToFirst() ? cursor.getString(0) + separator : "";
				} catch (Throwable failure) {
					// Any failure, including opening the database, becomes the result, so the
					// frame is resumed either way.
					prefix = failure;
				}
				Object result = prefix;
				TaskScope.MAIN.execute(() -> frame.resumeWith(result));
			});
			return SuspendState.COROUTINE_SUSPENDED;
		}
		// A Throwable result is rethrown here, wrapped in IllegalStateException.
		Utils.throwOnFailure(frame.result);
		return (String) frame.result + ((ChannelGroup) frame.L$0).name;
	}
}
