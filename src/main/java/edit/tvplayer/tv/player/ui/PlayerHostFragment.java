/*
 * A fragment that inflates the player's layout and answers the navigator's questions about it.
 * inFront follows the parent manager's back stack through a listener added in onCreate. Overlay
 * mode is stored as the root view's descendant focusability, and isHostMode reads it back from
 * there.
 */
package edit.tvplayer.tv.player.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import ar.tvplayer.core.ui.BaseFragment;

import com.senegal_tv4k_dakar.app.R;

/**
 * Hosts the PlayerFragment. It is in front while no screen stands over it on the back stack; in
 * overlay mode its player takes no focus.
 */
public final class PlayerHostFragment extends BaseFragment {
	public boolean inFront;

	public PlayerHostFragment() {
		super(R.layout.fragment_player_host);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentManager fragmentManager = getParentFragmentManager();
		// The current count is read first, because the listener fires only on later changes.
		inFront = fragmentManager.getBackStackEntryCount() == 0;
		fragmentManager.addOnBackStackChangedListener(() -> inFront = fragmentManager.getBackStackEntryCount() == 0);
	}

	public void setOverlayMode(boolean overlay) {
		((ViewGroup) requireView()).setDescendantFocusability(overlay ? ViewGroup.FOCUS_BLOCK_DESCENDANTS : ViewGroup.FOCUS_AFTER_DESCENDANTS);
	}

	public boolean isHostMode() {
		// Before the view exists getView is null, so the result is false. Any focusability other
		// than blocking counts as host mode.
		return getView() != null && ((ViewGroup) getView()).getDescendantFocusability() != ViewGroup.FOCUS_BLOCK_DESCENDANTS;
	}

	public boolean isHostActive() {
		// Both checks are needed because hiding a fragment by transaction leaves it resumed.
		return isResumed() && !isHidden();
	}
}
