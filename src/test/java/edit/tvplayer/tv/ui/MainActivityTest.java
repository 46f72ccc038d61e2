/*
 * Checks with Robolectric how MainActivity starts, depending on the leanback feature. On a TV
 * device, the player host, player and guide fragments are visible. On another device, there is no
 * player host, and the close button finishes the activity.
 */
package edit.tvplayer.tv.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.senegal_tv4k_dakar.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void tvShowsPlayerHostAndGuide() {
		MainActivity main = TestSupport.start(true);
		assertTrue(main.getPlayerHostFragment().isVisible());
		assertTrue(main.getPlayerFragment().isVisible());
		assertTrue(main.getTvGuideFragment().isVisible());
	}

	@Test
	public void otherDeviceIsNotSupportedAndCloses() {
		MainActivity main = TestSupport.start(false);
		assertNull(main.getPlayerHostFragment());
		main.findViewById(R.id.btnClose).performClick();
		assertTrue(main.isFinishing());
	}
}
