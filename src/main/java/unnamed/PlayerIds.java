package unnamed;

import com.senegal_tv4k_dakar.app.R;

public final class PlayerIds {
	public static final int controlPanel = R.id.controlPanel;
	public static final int info = R.id.info;
	public static final int infoPanel = R.id.infoPanel;
}
