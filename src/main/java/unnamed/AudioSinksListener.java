/*
 * Takes the engine's audio sink lists and moves each one onto the main thread through a
 * continuation that holds the fragment.
 */
package unnamed;

import edit.tvplayer.tv.player.ui.PlayerFragment;

import java.util.List;

public final class AudioSinksListener {
	public final PlayerFragment this$0;

	public AudioSinksListener(PlayerFragment playerFragment) {
		this.this$0 = playerFragment;
	}

	public void onAudioSinks(List sinks) {
		TaskScope.MAIN.launch(new AudioSinksContinuation(this, sinks, null));
	}
}
