/*
 * A screen for one channel's options. The channel id and group arrive as a Serializable Args under
 * a fixed extra key, and onCreate only puts them in the title.
 */
package edit.tvplayer.tv.settings.ui.channeloptions;

import android.app.Activity;
import android.os.Bundle;

import java.io.Serializable;

import unnamed.ChannelGroup;

public final class ChannelOptionsActivity extends Activity {
	public static final class Args implements Serializable {
		public final long channelId;
		public final ChannelGroup group;

		public Args(long channelId, ChannelGroup group) {
			this.channelId = channelId;
			this.group = group;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The launcher must use this exact key. Without it, args is null and the next line throws
		// NullPointerException. Example: channel 12 in group "News" gives the title "Channel 12 /
		// News".
		Args args = (Args) getIntent().getSerializableExtra("com.senegal_tv4k_dakar.app.settings.Args");
		setTitle("Channel " + args.channelId + " / " + args.group.name);
	}
}
