package unnamed;

import android.os.SystemClock;

import java.util.List;

/**
 * Stand-in for the playback engine, a host part that is not rebuilt here. It keeps the playing
 * stream's clock and state, and reports format, renderer, audio sinks and frame rate to the player's
 * listeners when it is told to, as the real engine does while it decodes.
 */
public final class PlaybackEngine {
	private final FrameRateListener frameRateListener;
	private final VideoRendererListener videoRendererListener;
	private final AudioSinksListener audioSinksListener;
	public PlayerState state;
	private long startPosition;
	private long startTime;

	public PlaybackEngine(FrameRateListener frameRateListener, VideoRendererListener videoRendererListener, AudioSinksListener audioSinksListener) {
		this.frameRateListener = frameRateListener;
		this.videoRendererListener = videoRendererListener;
		this.audioSinksListener = audioSinksListener;
	}

	public void play(long position) {
		state = new PlayerState();
		startPosition = position;
		startTime = SystemClock.uptimeMillis();
	}

	public boolean isPlaying() {
		return state != null;
	}

	public long getPosition() {
		return state == null ? 0 : startPosition + SystemClock.uptimeMillis() - startTime;
	}

	public void reportFormat(VideoFormat format) {
		state.format = format;
	}

	public void reportFrameRate(int frameRate) {
		frameRateListener.onFrameRate(frameRate);
	}

	public void reportVideoRenderer(VideoRenderer renderer) {
		videoRendererListener.onVideoRenderer(renderer);
	}

	public void reportAudioSinks(List sinks) {
		audioSinksListener.onAudioSinks(sinks);
	}
}
