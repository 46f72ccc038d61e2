/*
 * A fragment base whose constructor hands the layout to inflate straight to Fragment.
 */
package ar.tvplayer.core.ui;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
	public BaseFragment(int contentLayoutId) {
		super(contentLayoutId);
	}
}
