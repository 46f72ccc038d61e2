/*
 * Coroutine block that reacts to a reported integer frame rate for the player fragment reached
 * through the listener. It picks a rate, preferring the current video format's rate and falling
 * back to the reported value only when that is a standard one, stores it as the fragment's
 * override, applies it and passes it to the video renderer if one is set. It then redraws
 * whichever info view is showing.
 */
package unnamed;

import android.view.View;

import com.senegal_tv4k_dakar.app.R;

import edit.tvplayer.tv.player.ui.PlayerFragment;

@CoroutineDebugInfo(c = "com.senegal_tv4k_dakar.app.player.ui.PlayerFragment$createPlayer$frameRateListener$1$1", f = "PlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class FrameRateContinuation extends SuspendBlock implements BinaryFunction {
    public TaskScope p$;
    public final FrameRateListener this$0;
    public final int $frameRate;

    @Override
    public final Resumable<UnitValue> create(Object value, Resumable<?> completion) {
        if (completion == null) {
            Checks.throwParameterIsNullException("completion");
            throw null;
        }
        FrameRateContinuation block = new FrameRateContinuation(this.this$0, this.$frameRate, completion);
        block.p$ = (TaskScope) value;
        return (Resumable<UnitValue>) (Resumable) block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FrameRateContinuation block = (FrameRateContinuation) (Object) create(scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Utils.throwOnFailure(result);
        PlayerState playerState = this.this$0.this$0.playerState;
        VideoFormat format;
        Float frameRate;
        // With no player state or format the rate starts at -1, which sends it down the fallback
        // path.
        if (playerState != null && (format = playerState.format) != null) {
            frameRate = format.frameRate;
        } else {
            frameRate = -1.0f;
        }
        // without a known rate, fall back to the reported one if it is a standard rate
        if (frameRate.floatValue() <= 0) {
            // Example: no format and a reported 25 gives 25.0; a reported 23 leaves -1, so nothing
            // is applied.
            Integer[] standardRates = {24, 25, 30, 50, 60};
            if (Utils.contains(standardRates, this.$frameRate)) {
                frameRate = (float) this.$frameRate;
            }
        }
        // Only a positive rate is stored and applied; otherwise the override and the renderer stay
        // untouched.
        if (frameRate.floatValue() > 0) {
            this.this$0.this$0.frameRateOverride = frameRate;
            this.this$0.this$0.applyFrameRate();
            PlayerFragment playerFragment = this.this$0.this$0;
            VideoRenderer renderer = playerFragment.videoRenderer;
            if (renderer != null) {
                // The renderer gets 0 as its second argument when the state or its format is
                // missing.
                int rate = 0;
                PlayerState state = playerFragment.playerState;
                if (state != null) {
                    VideoFormat stateFormat = state.format;
                    if (stateFormat != null) {
                        rate = stateFormat.rateInt;
                    }
                }
                renderer.setFrameRate(frameRate.floatValue(), rate);
            }
        }
        // With the control panel visible, its nested info view is redrawn if controlPanelShown;
        // otherwise the separate info panel is redrawn if infoPanelShown. This runs even when no
        // rate was applied.
        if (this.this$0.this$0.isControlPanelVisible()) {
            PlayerFragment playerFragment = this.this$0.this$0;
            if (playerFragment.controlPanelShown) {
                View controlPanel = playerFragment.findCachedViewById(R.id.controlPanel);
                Checks.checkNotNullExpressionValue(controlPanel, "controlPanel");
                View info = controlPanel.findViewById(R.id.info);
                Checks.checkNotNullExpressionValue(info, "controlPanel.info");
                playerFragment.showItem(info);
            }
        } else {
            PlayerFragment playerFragment = this.this$0.this$0;
            if (playerFragment.infoPanelShown) {
                View infoPanel = playerFragment.findCachedViewById(R.id.infoPanel);
                Checks.checkNotNullExpressionValue(infoPanel, "infoPanel");
                playerFragment.showItem(infoPanel);
            }
        }
        return UnitValue.INSTANCE;
    }

    public FrameRateContinuation(FrameRateListener listener, int frameRate, Resumable completion) {
        // The reported rate is kept as an int; it becomes a float only when used as the fallback.
        super(2, completion);
        this.this$0 = listener;
        this.$frameRate = frameRate;
    }
}
