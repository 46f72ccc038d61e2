/*
 * Helpers for the Throwable-as-result convention and array membership, plus openPlayer, which
 * returns MainActivity to its player. openPlayer pops the whole back stack at once, marks the
 * guide closed and hides it, sets the host's overlay focus and, for a nonzero channel id, plays
 * it. closeOverlay is openPlayer with every optional argument at its default.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import edit.tvplayer.tv.tvguide.ui.TvGuideFragment;
import edit.tvplayer.tv.ui.MainActivity;

import java.util.Arrays;

public final class Utils {
	/** A failure (a Throwable delivered as the result) is rethrown. */
	public static void throwOnFailure(Object result) {
		if (result instanceof Throwable) {
			throw new IllegalStateException((Throwable) result);
		}
	}

	public static <T> boolean contains(T[] array, T element) {
		// Compares with equals, and a null element matches a null entry.
		return Arrays.asList(array).contains(element);
	}

	/** Closes the overlay that the fragment stands in and returns to the player. */
	public static void closeOverlay(Fragment fragment) {
		// Mask 15 marks all four optional arguments as defaults, and the zeros passed match them:
		// channel 0 plays nothing, and overlay false gives the player focus again.
		openPlayer(fragment, 0L, null, false, 0, 15);
	}

	/**
	 * Kotlin's default-argument form of openPlayer(fragment, channelId, group, overlay, position): the
	 * mask marks the arguments left at their defaults, which are the zero values that callers pass.
	 * Overlays are closed and the player host is brought to the front; a channel id is played.
	 */
	public static void openPlayer(Fragment fragment, long channelId, ChannelGroup group, boolean overlay, int position, int mask) {
		FragmentActivity activity = fragment.getActivity();
		// Nothing happens from any other activity, or while detached, when getActivity is null.
		if (activity instanceof MainActivity) {
			MainActivity mainActivity = (MainActivity) activity;
			// A null name with INCLUSIVE pops every entry, so PlayerHostFragment's inFront becomes
			// true. The pop is immediate, so the stack is empty before the steps below.
			mainActivity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			TvGuideFragment tvGuideFragment = mainActivity.getTvGuideFragment();
			if (tvGuideFragment != null) {
				// Cleared before hiding, so isActive stays false even if the guide is shown again
				// without open.
				tvGuideFragment.isOpen = false;
			}
			mainActivity.setTvGuideVisible(false);
			mainActivity.setOverlayMode(overlay);
			// Channel id 0 means none. Playing needs the host to hold a PlayerFragment at
			// R.id.player.
			if (channelId != 0) {
				mainActivity.getPlayerFragment().play(channelId, group, position);
			}
		}
	}
}
