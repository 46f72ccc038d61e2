/*
 * Drives the AppNavigator singleton against a MainActivity started as a TV device. Each navigation
 * call should change which fragments are shown, and the navigator's queries should follow that
 * change. JUnit builds a new instance for each test method, so main, screen and group are fresh in
 * every test, while the navigator is always the same INSTANCE. Most calls and queries take a
 * fragment of the activity rather than the activity itself. The last test shows that, on an
 * activity that is not a MainActivity, calls do nothing and queries answer false or null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import edit.tvplayer.tv.search.ui.SearchFragment;
import edit.tvplayer.tv.settings.ui.SettingsActivity;
import edit.tvplayer.tv.settings.ui.channeloptions.ChannelOptionsActivity;
import edit.tvplayer.tv.settings.ui.groupoptions.GroupOptionsActivity;
import edit.tvplayer.tv.ui.MainActivity;
import edit.tvplayer.tv.unlock.ui.UnlockPremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppNavigatorTest {
	private final AppNavigator navigator = AppNavigator.INSTANCE;
	private final MainActivity main = TestSupport.start(true);
	/**
	 * The player host fragment is the fragment passed to every fragment-based call and query
	 * below.
	 */
	private final Fragment screen = main.getPlayerHostFragment();
	private final ChannelGroup group = new ChannelGroup(1L, "News");

	@Test
	public void searchCoversThePlayerHostUntilClosed() {
		assertTrue(navigator.isPlayerHostInFront(screen));
		navigator.openSearch(main);
		FragmentManager fragments = main.getSupportFragmentManager();
		// Running pending transactions lets the fragment added by openSearch be found by its tag
		// right away.
		fragments.executePendingTransactions();
		Fragment search = fragments.findFragmentByTag("search");
		assertTrue(search instanceof SearchFragment && search.isVisible());
		// Search goes on the back stack as one entry and hides the guide, so the player host no
		// longer counts as in front.
		assertEquals(1, fragments.getBackStackEntryCount());
		assertFalse(main.getTvGuideFragment().isVisible());
		assertFalse(navigator.isPlayerHostInFront(screen));
		// Closing the overlay removes the search fragment, which puts the player host back in
		// front.
		navigator.closeOverlay(search);
		assertNull(fragments.findFragmentByTag("search"));
		assertTrue(navigator.isPlayerHostInFront(screen));
	}

	@Test
	public void guideOpensWithGroupsOrAsOverlay() {
		// The flags decide which open check holds: (true, false) gives a guide that is open for
		// false, while (false, true) gives one that is active and open for true but not for false.
		navigator.openTvGuideInOverlayMode(main, true, false);
		assertTrue(navigator.isTvGuideOpen(screen, false));
		// Opening the player host leaves the guide neither open nor active.
		navigator.openPlayerHost(screen);
		assertFalse(navigator.isTvGuideOpen(screen, true) || navigator.isTvGuideActive(screen));
		navigator.openTvGuideInOverlayMode(main, false, true);
		assertTrue(navigator.isTvGuideActive(screen) && navigator.isTvGuideOpen(screen, true));
		assertFalse(navigator.isTvGuideOpen(screen, false));
	}

	@Test
	public void openGroupShowsItInTheGuide() {
		// The group's name becomes the guide view's text, and the guide counts as open. The
		// four-argument overload with a null group throws NullPointerException.
		navigator.openGroup(main, 5L, group, null, false);
		assertEquals("News", ((TextView) main.getTvGuideFragment().requireView()).getText().toString());
		assertTrue(navigator.isTvGuideOpen(screen, false));
		assertThrows(NullPointerException.class, () -> navigator.openGroup(main, 5L, null, null));
	}

	@Test
	public void answersFollowThePlayer() {
		assertFalse(navigator.hasCurrentChannel(screen) || navigator.isPlayerPlaying(screen));
		// Starts channel 7 at position 1000 ms. The position reads back as exactly 1000 because
		// Robolectric's SystemClock does not advance between these calls.
		Utils.openPlayer(screen, 7L, group, false, 1000, 0);
		assertTrue(navigator.hasCurrentChannel(screen) && navigator.isPlayerPlaying(screen));
		assertEquals(Long.valueOf(1000L), navigator.getPlayerPosition(screen));
		assertTrue(navigator.isPlayerHostMode(screen) && navigator.isPlayerHostActive(screen));
		// With the player overlay on, the player host no longer counts as being in host mode.
		navigator.setPlayerOverlay(main, true);
		assertFalse(navigator.isPlayerHostMode(screen));
	}

	@Test
	public void otherActivitiesAreLeftAlone() {
		// A plain FragmentActivity that holds one fragment tagged "other", used to show that the
		// navigator ignores activities other than MainActivity.
		FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		Fragment fragment = new Fragment();
		other.getSupportFragmentManager().beginTransaction().add(fragment, "other").commitNow();
		navigator.openSearch(other);
		assertNull(other.getSupportFragmentManager().findFragmentByTag("search"));
		assertFalse(navigator.isPlayerHostInFront(fragment) || navigator.hasCurrentChannel(fragment) || navigator.isTvGuideOpen(fragment, true));
		assertNull(navigator.getPlayerPosition(fragment));
	}

	@Test
	public void screensOpenWithTheirArgs() {
		ShadowActivity shadow = shadowOf(main);
		// The channel id and group reach ChannelOptionsActivity, which titles itself "Channel 9 /
		// News". The started intent is built into a real activity to read that title.
		navigator.openChannelOptions(screen, 9L, group);
		assertEquals("Channel 9 / News", Robolectric.buildActivity(ChannelOptionsActivity.class, shadow.getNextStartedActivity()).setup().get().getTitle());
		navigator.openGroupOptions(screen, group, 3);
		ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
		// Only the low 16 bits are compared, because a request started through a fragment may have
		// its higher bits used by the fragment framework.
		assertEquals(3, forResult.requestCode & 0xffff);
		assertEquals("News", Robolectric.buildActivity(GroupOptionsActivity.class, forResult.intent).setup().get().getTitle());
		navigator.openSettings(screen);
		// Settings and unlock-premium take no arguments, so only the started component is checked.
		assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		navigator.openUnlockPremium(screen);
		assertEquals(UnlockPremiumActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
	}
}
