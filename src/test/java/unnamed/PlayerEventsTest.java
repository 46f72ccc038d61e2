/*
 * Feeds engine reports to the PlayerFragment of a TV MainActivity and checks how it reacts. Frame
 * rates reach the window and the video renderer, and each new renderer or audio sink list replaces
 * the previous one. Every report idles the main looper afterwards, so work the fragment posts
 * there is done before the asserts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.senegal_tv4k_dakar.app.R;

import edit.tvplayer.tv.player.ui.PlayerFragment;
import edit.tvplayer.tv.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerEventsTest {
	private final MainActivity main = TestSupport.start(true);
	private final PlayerFragment player = main.getPlayerFragment();

	private void report(Runnable event) {
		event.run();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void frameRateIsAppliedFromTheFormatOrAStandardRate() {
		Utils.openPlayer(player, 7L, null, false, 0, 0);
		VideoRenderer renderer = new VideoRenderer();
		report(() -> player.engine.reportVideoRenderer(renderer));
		// A reported 29 is not applied: no override is set, and the renderer stays at 0. The 25
		// that follows sets the override, the window's preferred refresh rate and the renderer's
		// rate, with rateInt left at 0.
		report(() -> player.engine.reportFrameRate(29));
		assertNull(player.frameRateOverride);
		assertEquals(0f, renderer.frameRate, 0f);
		report(() -> player.engine.reportFrameRate(25));
		assertEquals(25f, player.frameRateOverride, 0f);
		assertEquals(25f, main.getWindow().getAttributes().preferredRefreshRate, 0f);
		assertEquals(25f, renderer.frameRate, 0f);
		assertEquals(0, renderer.rateInt);
		TextView infoPanel = main.findViewById(R.id.infoPanel);
		assertEquals("Channel 7, display 25.0 Hz", infoPanel.getText().toString());
		player.requireView().performClick();
		// Once the format carries 50 fps, a later reported 24 is ignored. Override and renderer
		// both become 50, with rateInt 50. The info view shows the fps, while infoPanel keeps its
		// text from the 25 Hz step.
		report(() -> player.engine.reportFormat(new VideoFormat(50f, 50)));
		report(() -> player.engine.reportFrameRate(24));
		assertEquals(50f, player.frameRateOverride, 0f);
		assertEquals(50, renderer.rateInt);
		assertEquals("Channel 7, 50.0 fps, display 50.0 Hz", ((TextView) main.findViewById(R.id.info)).getText().toString());
		assertEquals("Channel 7, display 25.0 Hz", infoPanel.getText().toString());
	}

	@Test
	public void rendererAndAudioSinksReplaceThePreviousOnes() {
		VideoRenderer renderer = new VideoRenderer();
		List<String> sinks = List.of("hdmi");
		report(() -> player.engine.reportVideoRenderer(new VideoRenderer()));
		report(() -> player.engine.reportVideoRenderer(renderer));
		report(() -> player.engine.reportAudioSinks(List.of("speaker")));
		report(() -> player.engine.reportAudioSinks(sinks));
		// The fragment keeps exactly the objects from the last reports, not copies of them and not
		// the earlier ones.
		assertSame(renderer, player.videoRenderer);
		assertSame(sinks, player.audioSinks);
	}
}
