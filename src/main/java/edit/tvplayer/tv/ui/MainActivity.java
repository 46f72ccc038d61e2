/*
 * The single activity that holds the app's fragments; other code reaches them through it by tag.
 * On a TV device onCreate adds the navigator's host fragment and a guide to the same container,
 * tagged "host" and "guide". The getters look them up on each call. The guide is shown and hidden
 * by transactions committed at once, and openGroup switches it to groups mode and fills its title,
 * possibly later, from a background lookup.
 */
package edit.tvplayer.tv.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.senegal_tv4k_dakar.app.R;

import edit.tvplayer.tv.player.ui.PlayerFragment;
import edit.tvplayer.tv.player.ui.PlayerHostFragment;
import edit.tvplayer.tv.tvguide.ui.TvGuideFragment;

import unnamed.AppNavigator;
import unnamed.ChannelGroup;
import unnamed.ChannelGroupsFragmentKt;
import unnamed.SelectedItem;

/**
 * The launcher: the player host with the TV guide open over it, or, on a device without the TV
 * (leanback) feature, the not-supported screen.
 */
public final class MainActivity extends FragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Only on first creation: after a restore the manager recreates the fragments itself, and
		// adding them again would duplicate them.
		if (savedInstanceState == null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
				// Added before the guide, so the guide is drawn over the host in the shared
				// container.
				transaction.add(R.id.container, AppNavigator.INSTANCE.createFragment(), "host");
				transaction.add(R.id.container, new TvGuideFragment(), "guide");
			} else {
				// Without the TV feature neither host nor guide exists, so the getters below
				// return null.
				transaction.add(R.id.container, new DeviceNotSupportedFragment());
			}
			transaction.commit();
		}
	}

	public PlayerHostFragment getPlayerHostFragment() {
		// The cast expects createFragment to have returned a PlayerHostFragment; the result is
		// null when nothing carries the tag.
		return (PlayerHostFragment) getSupportFragmentManager().findFragmentByTag("host");
	}

	public PlayerFragment getPlayerFragment() {
		PlayerHostFragment host = getPlayerHostFragment();
		// The player lives in the host's own child manager at R.id.player; the result is null
		// without a host.
		return host == null ? null : (PlayerFragment) host.getChildFragmentManager().findFragmentById(R.id.player);
	}

	public TvGuideFragment getTvGuideFragment() {
		return (TvGuideFragment) getSupportFragmentManager().findFragmentByTag("guide");
	}

	public void setTvGuideVisible(boolean visible) {
		TvGuideFragment guide = getTvGuideFragment();
		if (guide != null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			(visible ? transaction.show(guide) : transaction.hide(guide)).commitNow();
		}
	}

	public void showTvGuideOverlay(boolean disableDimming, boolean animate) {
		TvGuideFragment guide = getTvGuideFragment();
		if (guide != null) {
			guide.open(TvGuideFragment.Mode.OVERLAY, disableDimming, animate);
			setTvGuideVisible(true);
		}
	}

	public void showTvGuideGroups() {
		setTvGuideVisible(true);
	}

	public void setOverlayMode(boolean overlay) {
		PlayerHostFragment host = getPlayerHostFragment();
		if (host != null) {
			host.setOverlayMode(overlay);
		}
	}

	public void openGroup(long channelId, ChannelGroup group, SelectedItem selectedItem) {
		// friendlyName defaults to true.
		openGroup(channelId, group, selectedItem, true);
	}

	/** Shows the group in the guide, titled "playlist / group" when friendlyName, else by its name. */
	public void openGroup(long channelId, ChannelGroup group, SelectedItem selectedItem, boolean friendlyName) {
		TvGuideFragment guide = getTvGuideFragment();
		if (guide == null) {
			return;
		}
		// Passing null leaves dimming on, since open dims unless it gets true.
		guide.open(TvGuideFragment.Mode.GROUPS, null, true);
		showTvGuideGroups();
		if (group != null && friendlyName) {
			// The direct return is ignored: on this first call it is COROUTINE_SUSPENDED, and the
			// title arrives through the lambda on the main thread. A String result is used as is;
			// anything else falls back to the plain group name. Example: playlist "Sports" and
			// group "Football" give "Sports / Football".
			ChannelGroupsFragmentKt.getPlaylistAndGroupNameForGroup(group, this, " / ",
					result -> guide.setTitle(result instanceof String ? (String) result : group.name));
		} else if (group != null) {
			// No lookup happens when friendlyName is false, and a null group leaves the title
			// unchanged.
			guide.setTitle(group.name);
		}
	}
}
