/*
 * A search screen whose whole view is a platform SearchView built in code; no layout is inflated
 * and no query listener is attached.
 */
package edit.tvplayer.tv.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;

public final class SearchFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new SearchView(getContext());
	}
}
