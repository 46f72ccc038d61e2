/*
 * Shows the device-not-supported screen, whose layout the constructor hands to Fragment for
 * inflation, and makes its close button finish the host activity. The button is found once per
 * view through a map keyed by view id, and onDestroyView empties that map so a later view is
 * searched afresh.
 */
package edit.tvplayer.tv.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.senegal_tv4k_dakar.app.R;

import java.util.HashMap;

import unnamed.Checks;

public final class DeviceNotSupportedFragment extends Fragment {
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// A null view is rejected with a parameter error before any lookup is done.
		if (view == null) {
			Checks.throwParameterIsNullException("view");
			throw null;
		}
		int closeBtnId = R.id.btnClose;
		// views are looked up once and then cached by id
		if (_$_findViewCache == null) {
			_$_findViewCache = new HashMap<>();
		}
		View btnClose = _$_findViewCache.get(closeBtnId);
		if (btnClose == null) {
			View root = getView();
			if (root != null) {
				btnClose = root.findViewById(closeBtnId);
				_$_findViewCache.put(closeBtnId, btnClose);
			}
		}
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				Activity activity = DeviceNotSupportedFragment.this.getActivity();
				if (activity != null) {
					activity.finish();
				}
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (_$_findViewCache != null) {
			_$_findViewCache.clear();
		}
	}

	public HashMap<Integer, View> _$_findViewCache;

	public DeviceNotSupportedFragment() {
		super(R.layout.fragment_device_not_supported);
	}
}
