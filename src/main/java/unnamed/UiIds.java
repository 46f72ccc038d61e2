package unnamed;

import com.senegal_tv4k_dakar.app.R;

public final class UiIds {
	public static final int btnClose = R.id.btnClose;
}
