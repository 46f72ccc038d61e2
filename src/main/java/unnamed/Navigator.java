/*
 * The contract by which core-module screens reach the app: they open its screens, drive the guide
 * and the player overlay, and ask about the player host. Most methods take the calling fragment or
 * activity, so the app can find MainActivity and its fragments from it. createFragment supplies
 * the host that MainActivity adds under the "host" tag.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import ar.tvplayer.core.ui.BaseFragment;

/** How the core module's screens navigate the app and ask about its player. */
public interface Navigator {
	int getRequestCode(Fragment fragment);

	String getVersionName(Fragment fragment);

	BaseFragment createFragment();

	String getAppId();

	void openSearch(Activity activity);

	void openGroup(Activity activity, long channelId, ChannelGroup channelGroup, SelectedItem selectedItem);

	void openGroup(Activity activity, long channelId, ChannelGroup channelGroup, SelectedItem selectedItem, boolean friendlyName);

	void openTvGuideInOverlayMode(Activity activity, boolean showGroups, boolean disableDimming);

	void setPlayerOverlay(Activity activity, boolean isOverlay);

	void openChannelOptions(Fragment fragment, long channelId, ChannelGroup channelGroup);

	void openGroupOptions(Fragment fragment, ChannelGroup channelGroup, int requestCode);

	void openSettings(Fragment fragment);

	void openUnlockPremium(Fragment fragment);

	boolean isPlayerHostInFront(Fragment fragment);

	/**
	 * Boxed Long, so an implementation may return null.
	 */
	Long getPlayerPosition(Fragment fragment);

	void closeOverlay(Fragment fragment);

	boolean hasCurrentChannel(Fragment fragment);

	boolean isPlayerHostMode(Fragment fragment);

	boolean isPlayerHostActive(Fragment fragment);

	void openPlayerHost(Fragment fragment);

	boolean isTvGuideActive(Fragment fragment);

	/**
	 * showGroups picks which mode of the guide is asked about.
	 */
	boolean isTvGuideOpen(Fragment fragment, boolean showGroups);

	boolean isPlayerPlaying(Fragment fragment);
}
