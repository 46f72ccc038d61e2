/*
 * Takes the engine's video renderer reports and moves each one onto the main thread through a
 * continuation that holds the fragment.
 */
package unnamed;

import edit.tvplayer.tv.player.ui.PlayerFragment;

public final class VideoRendererListener {
	public final PlayerFragment this$0;

	public VideoRendererListener(PlayerFragment playerFragment) {
		this.this$0 = playerFragment;
	}

	public void onVideoRenderer(VideoRenderer renderer) {
		TaskScope.MAIN.launch(new VideoRendererContinuation(this, renderer, null));
	}
}
