/*
 * A guide whose view is a single TextView built in code. Its open flag and mode feed the
 * navigator's queries. open sets both and restyles the view when it exists, while MainActivity
 * shows and hides the fragment. The queries combine the flag or the mode with isVisible, so a
 * guide that is open but hidden counts as inactive.
 */
package edit.tvplayer.tv.tvguide.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** The TV guide over the player, open in OVERLAY or GROUPS mode; MainActivity shows or hides it. */
public final class TvGuideFragment extends Fragment {
	/**
	 * The background used when dimming; open swaps in transparent when asked not to dim.
	 */
	private static final int DIM = 0x99000000;

	public enum Mode { OVERLAY, GROUPS }

	/**
	 * Starts true, so a newly added guide counts as open until Utils.openPlayer clears the flag.
	 */
	public boolean isOpen = true;
	private Mode mode = Mode.OVERLAY;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView title = new TextView(getContext());
		title.setTextColor(Color.WHITE);
		title.setBackgroundColor(DIM);
		return title;
	}

	/** Opens in the mode, dimming the player behind unless disableDimming is true. */
	public void open(Mode mode, Boolean disableDimming, boolean animate) {
		this.mode = mode;
		isOpen = true;
		View view = getView();
		// Before onCreateView there is no view: mode and flag are still stored, and the styling is
		// skipped.
		if (view != null) {
			// disableDimming is boxed so callers can pass null; null and false both dim.
			view.setBackgroundColor(Boolean.TRUE.equals(disableDimming) ? Color.TRANSPARENT : DIM);
			if (animate) {
				// Starts fully transparent, then fades in through the view's property animator.
				view.setAlpha(0f);
				view.animate().alpha(1f);
			}
		}
	}

	public boolean isActive() {
		return isOpen && isVisible();
	}

	public boolean isGroupsVisible() {
		return mode == Mode.GROUPS && isVisible();
	}

	public void setTitle(String title) {
		((TextView) requireView()).setText(title);
	}
}
