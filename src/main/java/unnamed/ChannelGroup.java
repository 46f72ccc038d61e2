/*
 * A channel group: its name and its playlist's id. It is Serializable so it can travel inside the
 * options screens' Args.
 */
package unnamed;

import java.io.Serializable;

public final class ChannelGroup implements Serializable {
	public final long playlistId;
	public final String name;

	public ChannelGroup(long playlistId, String name) {
		this.playlistId = playlistId;
		this.name = name;
	}
}
