/*
 * A fragment that inflates fragment_player and drives the playback engine built in onCreate. The
 * three listeners passed to the engine each hold this fragment, and they move the engine's reports
 * onto the main thread through continuations. play starts the engine, keeps its state and the
 * channel, and writes the info panel; showItem builds its text from that state, the channel and
 * any frame-rate override. Calls that use the engine need onCreate to have run, and those that
 * touch views need the view to exist.
 */
package edit.tvplayer.tv.player.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.senegal_tv4k_dakar.app.R;

import java.util.List;

import unnamed.AudioSinksListener;
import unnamed.ChannelGroup;
import unnamed.FrameRateListener;
import unnamed.PlaybackEngine;
import unnamed.PlayerState;
import unnamed.VideoFormat;
import unnamed.VideoRenderer;
import unnamed.VideoRendererListener;

/** The player: plays channels on the playback engine, whose reports reach it through its listeners. */
public final class PlayerFragment extends Fragment {
	/**
	 * Created in onCreate; play, getPosition and isPlaying dereference it.
	 */
	public PlaybackEngine engine;
	public PlayerState playerState;
	/**
	 * Null until set; showItem then leaves out the display part. applyFrameRate unboxes it, so
	 * calling that while it is null throws NullPointerException.
	 */
	public Float frameRateOverride;
	public VideoRenderer videoRenderer;
	public List audioSinks;
	public boolean controlPanelShown;
	public boolean infoPanelShown;
	/**
	 * The channel last passed to play, kept as one object that getChannelState returns and play
	 * then changes in place.
	 */
	private final ChannelState channelState = new ChannelState();

	public static final class ChannelState {
		public long channelId;
		public ChannelGroup group;
	}

	public PlayerFragment() {
		super(R.layout.fragment_player);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createPlayer();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// a click (the remote's OK) shows or hides the control panel
		view.setOnClickListener(clicked -> {
			// The new value comes from the panel's visibility, not from the flag, so the toggle
			// follows the panel whatever else shows or hides it.
			controlPanelShown = !isControlPanelVisible();
			findCachedViewById(R.id.controlPanel).setVisibility(controlPanelShown ? View.VISIBLE : View.GONE);
			if (controlPanelShown) {
				// Opening the panel also rewrites the info view with the current channel text.
				showItem(findCachedViewById(R.id.info));
			}
		});
	}

	public void createPlayer() {
		// Each listener gets this fragment, which is how the engine's reports reach its fields.
		engine = new PlaybackEngine(new FrameRateListener(this), new VideoRendererListener(this), new AudioSinksListener(this));
	}

	/** Plays the channel of the group from position, showing its info panel. */
	public void play(long channelId, ChannelGroup group, int position) {
		engine.play(position);
		// The reference is read here, once; showItem reads its format later.
		playerState = engine.state;
		channelState.channelId = channelId;
		channelState.group = group;
		infoPanelShown = true;
		// Needs the view: requireView throws IllegalStateException before onViewCreated.
		showItem(findCachedViewById(R.id.infoPanel));
	}

	public View findCachedViewById(int id) {
		// Each call searches the view tree again. Outside the view's lifetime requireView throws
		// IllegalStateException.
		return requireView().findViewById(id);
	}

	public boolean isControlPanelVisible() {
		return findCachedViewById(R.id.controlPanel).getVisibility() == View.VISIBLE;
	}

	/** Shows the view with the channel, its stream's format and the display's frame rate. */
	public void showItem(View view) {
		// Example: channel 5 with a 25.0 fps format and an override of 50.0 gives "Channel 5, 25.0
		// fps, display 50.0 Hz". With no state or no override, that part is dropped. The view must
		// be a TextView.
		VideoFormat format = playerState == null ? null : playerState.format;
		((TextView) view).setText("Channel " + channelState.channelId
				+ (format == null ? "" : ", " + format.frameRate + " fps")
				+ (frameRateOverride == null ? "" : ", display " + frameRateOverride + " Hz"));
		view.setVisibility(View.VISIBLE);
	}

	/** Asks the display for frameRateOverride as the window's preferred refresh rate. */
	public void applyFrameRate() {
		Window window = requireActivity().getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.preferredRefreshRate = frameRateOverride;
		// The changed params take effect only when they are set back on the window.
		window.setAttributes(attributes);
	}

	public long getPosition() {
		return engine.getPosition();
	}

	public ChannelState getChannelState() {
		return channelState;
	}

	public boolean isPlaying() {
		return engine.isPlaying();
	}
}
