/*
 * Routes navigation requests and player or TV guide queries for the app through one shared
 * instance that holds no fields. Screen changes inside the main screen are forwarded to
 * MainActivity, and the queries read its PlayerFragment, PlayerHostFragment and TvGuideFragment;
 * when the given activity, or the fragment's activity, is not a MainActivity, the call does
 * nothing or answers false or null. Options, settings and unlock screens start their own
 * activities by intent. Required arguments that arrive null throw through Checks before any work.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.transition.Fade;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ar.tvplayer.core.ui.BaseFragment;

import com.senegal_tv4k_dakar.app.R;

import edit.tvplayer.tv.player.ui.PlayerFragment;
import edit.tvplayer.tv.player.ui.PlayerHostFragment;
import edit.tvplayer.tv.search.ui.SearchFragment;
import edit.tvplayer.tv.settings.ui.SettingsActivity;
import edit.tvplayer.tv.settings.ui.channeloptions.ChannelOptionsActivity;
import edit.tvplayer.tv.settings.ui.groupoptions.GroupOptionsActivity;
import edit.tvplayer.tv.tvguide.ui.TvGuideFragment;
import edit.tvplayer.tv.ui.MainActivity;
import edit.tvplayer.tv.unlock.ui.UnlockPremiumActivity;

public final class AppNavigator implements Navigator {
	public static final AppNavigator INSTANCE = new AppNavigator();

	@Override
	public int getRequestCode(Fragment fragment) {
		if (fragment != null) {
			return 2151;
		}
		Checks.throwParameterIsNullException("fragment");
		throw null;
	}

	@Override
	public String getVersionName(Fragment fragment) {
		if (fragment != null) {
			return "9.9.9";
		}
		Checks.throwParameterIsNullException("fragment");
		throw null;
	}

	@Override
	public BaseFragment createFragment() {
		return new PlayerHostFragment();
	}

	@Override
	public String getAppId() {
		return "com.senegal_tv4k_dakar.app";
	}

	@Override
	public void openSearch(Activity activity) {
		MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
		if (mainActivity != null) {
			Logger.tag("MainActivity").debug("openSearchFragment");
			SearchFragment searchFragment = new SearchFragment();
			Fade fade = new Fade();
			searchFragment.setEnterTransition(fade);
			TvGuideFragment tvGuideFragment = mainActivity.getTvGuideFragment();
			if (tvGuideFragment != null && tvGuideFragment.isOpen) {
				mainActivity.setTvGuideVisible(false);
			}
			FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
			Checks.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
			FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
			Checks.checkNotNullExpressionValue(fragmentTransaction, "beginTransaction()");
			// Reordering lets the FragmentManager optimise the operations of this transaction.
			fragmentTransaction.setReorderingAllowed(true);
			fragmentTransaction.add(R.id.container, searchFragment, "search");
			// Putting the add on the back stack lets Back remove the search screen and restore
			// what was under it.
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.commit();
		}
	}

	@Override
	public void openGroup(Activity activity, long channelId, ChannelGroup channelGroup, SelectedItem selectedItem) {
		if (channelGroup != null) {
			MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
			if (mainActivity != null) {
				mainActivity.openGroup(channelId, channelGroup, selectedItem);
				return;
			}
			return;
		}
		Checks.throwParameterIsNullException("channelGroup");
		throw null;
	}

	@Override
	public void openGroup(Activity activity, long channelId, ChannelGroup channelGroup, SelectedItem selectedItem, boolean friendlyName) {
		MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
		if (mainActivity != null) {
			mainActivity.openGroup(channelId, channelGroup, selectedItem, friendlyName);
		}
	}

	@Override
	public void openTvGuideInOverlayMode(Activity activity, boolean showGroups, boolean disableDimming) {
		MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
		if (mainActivity != null) {
			Logger.tag("MainActivity").debug("openTvGuideInOverlayMode, showGroups = " + showGroups);
			if (showGroups) {
				TvGuideFragment tvGuideFragment = mainActivity.getTvGuideFragment();
				if (tvGuideFragment != null) {
					tvGuideFragment.open(TvGuideFragment.Mode.GROUPS, disableDimming, true);
				}
				mainActivity.showTvGuideGroups();
				return;
			}
			mainActivity.showTvGuideOverlay(disableDimming, true);
		}
	}

	@Override
	public void setPlayerOverlay(Activity activity, boolean isOverlay) {
		MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
		if (mainActivity != null) {
			mainActivity.setOverlayMode(isOverlay);
		}
	}

	@Override
	public void openChannelOptions(Fragment fragment, long channelId, ChannelGroup channelGroupData) {
		if (fragment == null) {
			Checks.throwParameterIsNullException("fragment");
			throw null;
		} else if (channelGroupData != null) {
			Intent intent = new Intent(fragment.getContext(), ChannelOptionsActivity.class);
			intent.putExtra("com.senegal_tv4k_dakar.app.settings.Args", new ChannelOptionsActivity.Args(channelId, channelGroupData));
			fragment.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(fragment.getActivity()).toBundle());
		} else {
			Checks.throwParameterIsNullException("channelGroupData");
			throw null;
		}
	}

	@Override
	public void openGroupOptions(Fragment fragment, ChannelGroup channelGroupData, int requestCode) {
		if (fragment == null) {
			Checks.throwParameterIsNullException("fragment");
			throw null;
		} else if (channelGroupData != null) {
			Intent intent = new Intent(fragment.getContext(), GroupOptionsActivity.class);
			intent.putExtra("com.senegal_tv4k_dakar.app.settings.Args", new GroupOptionsActivity.Args(channelGroupData));
			fragment.startActivityForResult(intent, requestCode, ActivityOptions.makeSceneTransitionAnimation(fragment.getActivity()).toBundle());
		} else {
			Checks.throwParameterIsNullException("channelGroupData");
			throw null;
		}
	}

	@Override
	public void openSettings(Fragment fragment) {
		if (fragment == null) {
			Checks.throwParameterIsNullException("fragment");
			throw null;
		}
		fragment.startActivity(new Intent(fragment.getContext(), SettingsActivity.class), ActivityOptions.makeSceneTransitionAnimation(fragment.getActivity()).toBundle());
	}

	@Override
	public void openUnlockPremium(Fragment fragment) {
		if (fragment != null) {
			fragment.startActivity(new Intent(fragment.getContext(), UnlockPremiumActivity.class), null);
		} else {
			Checks.throwParameterIsNullException("fragment");
			throw null;
		}
	}

	@Override
	public boolean isPlayerHostInFront(Fragment fragment) {
		if (fragment == null) {
			Checks.throwParameterIsNullException("fragment");
			throw null;
		}
		FragmentActivity activity = fragment.getActivity();
		// An activity that is not a MainActivity is replaced by null so the cast below cannot
		// fail; the same pattern recurs in the other query methods of this class.
		if (!(activity instanceof MainActivity)) {
			activity = null;
		}
		MainActivity mainActivity = (MainActivity) activity;
		if (mainActivity == null) {
			return false;
		}
		PlayerHostFragment playerHostFragment = mainActivity.getPlayerHostFragment();
		return playerHostFragment != null && playerHostFragment.inFront;
	}

	@Override
	public Long getPlayerPosition(Fragment fragment) {
		if (fragment == null) {
			Checks.throwParameterIsNullException("fragment");
			throw null;
		}
		FragmentActivity activity = fragment.getActivity();
		if (!(activity instanceof MainActivity)) {
			activity = null;
		}
		MainActivity mainActivity = (MainActivity) activity;
		if (mainActivity == null) {
			return null;
		}
		PlayerFragment playerFragment = mainActivity.getPlayerFragment();
		if (playerFragment != null) {
			return playerFragment.getPosition();
		}
		return null;
	}

	@Override
	public void closeOverlay(Fragment fragment) {
		if (fragment != null) {
			Utils.closeOverlay(fragment);
		} else {
			Checks.throwParameterIsNullException("fragment");
			throw null;
		}
	}

	@Override
	public boolean hasCurrentChannel(Fragment fragment) {
		if (fragment == null) {
			Checks.throwParameterIsNullException("fragment");
			throw null;
		}
		FragmentActivity activity = fragment.getActivity();
		if (!(activity instanceof MainActivity)) {
			activity = null;
		}
		MainActivity mainActivity = (MainActivity) activity;
		if (mainActivity == null) {
			return false;
		}
		PlayerFragment playerFragment = mainActivity.getPlayerFragment();
		return (playerFragment != null ? playerFragment.getChannelState().channelId : 0) != 0;
	}

	@Override
	public boolean isPlayerHostMode(Fragment fragment) {
		if (fragment == null) {
			Checks.throwParameterIsNullException("fragment");
			throw null;
		}
		FragmentActivity activity = fragment.getActivity();
		if (!(activity instanceof MainActivity)) {
			activity = null;
		}
		MainActivity mainActivity = (MainActivity) activity;
		if (mainActivity == null) {
			return false;
		}
		PlayerHostFragment playerHostFragment = mainActivity.getPlayerHostFragment();
		return playerHostFragment != null && playerHostFragment.isHostMode();
	}

	@Override
	public boolean isPlayerHostActive(Fragment fragment) {
		if (fragment == null) {
			Checks.throwParameterIsNullException("fragment");
			throw null;
		}
		FragmentActivity activity = fragment.getActivity();
		if (!(activity instanceof MainActivity)) {
			activity = null;
		}
		MainActivity mainActivity = (MainActivity) activity;
		if (mainActivity == null) {
			return false;
		}
		PlayerHostFragment playerHostFragment = mainActivity.getPlayerHostFragment();
		return playerHostFragment != null && playerHostFragment.isHostActive();
	}

	@Override
	public void openPlayerHost(Fragment fragment) {
		if (fragment != null) {
			Utils.openPlayer(fragment, 0L, null, false, 0, 15);
		} else {
			Checks.throwParameterIsNullException("fragment");
			throw null;
		}
	}

	@Override
	public boolean isTvGuideActive(Fragment fragment) {
		if (fragment == null) {
			Checks.throwParameterIsNullException("fragment");
			throw null;
		}
		FragmentActivity activity = fragment.getActivity();
		if (!(activity instanceof MainActivity)) {
			activity = null;
		}
		MainActivity mainActivity = (MainActivity) activity;
		if (mainActivity == null) {
			return false;
		}
		TvGuideFragment tvGuideFragment = mainActivity.getTvGuideFragment();
		return tvGuideFragment != null && tvGuideFragment.isActive();
	}

	@Override
	public boolean isTvGuideOpen(Fragment fragment, boolean showGroups) {
		if (fragment == null) {
			Checks.throwParameterIsNullException("fragment");
			throw null;
		}
		FragmentActivity activity = fragment.getActivity();
		if (!(activity instanceof MainActivity)) {
			activity = null;
		}
		MainActivity mainActivity = (MainActivity) activity;
		if (mainActivity == null) {
			return false;
		}
		TvGuideFragment tvGuideFragment = mainActivity.getTvGuideFragment();
		if (tvGuideFragment != null) {
			if (tvGuideFragment.isGroupsVisible()) {
				return true;
			}
			if (showGroups) {
				return tvGuideFragment.isOpen;
			}
		}
		return false;
	}

	@Override
	public boolean isPlayerPlaying(Fragment fragment) {
		if (fragment == null) {
			Checks.throwParameterIsNullException("fragment");
			throw null;
		}
		FragmentActivity activity = fragment.getActivity();
		if (!(activity instanceof MainActivity)) {
			activity = null;
		}
		MainActivity mainActivity = (MainActivity) activity;
		if (mainActivity == null) {
			return false;
		}
		PlayerFragment playerFragment = mainActivity.getPlayerFragment();
		return playerFragment != null && playerFragment.isPlaying();
	}
}
