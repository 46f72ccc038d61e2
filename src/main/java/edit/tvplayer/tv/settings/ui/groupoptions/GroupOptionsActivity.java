/*
 * A screen for one group's options, titled with the group's name read from the Args extra.
 */
package edit.tvplayer.tv.settings.ui.groupoptions;

import android.app.Activity;
import android.os.Bundle;

import java.io.Serializable;

import unnamed.ChannelGroup;

public final class GroupOptionsActivity extends Activity {
	public static final class Args implements Serializable {
		public final ChannelGroup group;

		public Args(ChannelGroup group) {
			this.group = group;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Same extra key as ChannelOptionsActivity; a missing extra makes this throw
		// NullPointerException.
		setTitle(((Args) getIntent().getSerializableExtra("com.senegal_tv4k_dakar.app.settings.Args")).group.name);
	}
}
