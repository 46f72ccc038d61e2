package edit.tvplayer.tv.unlock.ui;

import android.app.Activity;

/** The unlock-premium screen: a plain screen under its title. */
public final class UnlockPremiumActivity extends Activity {
}
