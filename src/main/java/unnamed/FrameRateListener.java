/*
 * Takes the engine's frame-rate reports and moves each one onto the main thread through a
 * continuation that holds the fragment.
 */
package unnamed;

import edit.tvplayer.tv.player.ui.PlayerFragment;

public final class FrameRateListener {
	public final PlayerFragment this$0;

	public FrameRateListener(PlayerFragment playerFragment) {
		this.this$0 = playerFragment;
	}

	public void onFrameRate(int frameRate) {
		TaskScope.MAIN.launch(new FrameRateContinuation(this, frameRate, null));
	}
}
