/*
 * Coroutine block that stores a newly reported video renderer on the player fragment reached
 * through the listener; FrameRateContinuation later reads that field to pass frame rates on, and
 * skips that step while it is null. create binds a copy to the scope and invoke runs it at once.
 */
package unnamed;

@CoroutineDebugInfo(c = "com.senegal_tv4k_dakar.app.player.ui.PlayerFragment$createPlayer$videoRendererListener$1$1", f = "PlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class VideoRendererContinuation extends SuspendBlock implements BinaryFunction {
    public TaskScope p$;
    public final VideoRendererListener this$0;
    public final VideoRenderer $renderer;

    @Override
    public final Resumable<UnitValue> create(Object value, Resumable<?> completion) {
        if (completion == null) {
            Checks.throwParameterIsNullException("completion");
            throw null;
        }
        VideoRendererContinuation block = new VideoRendererContinuation(this.this$0, this.$renderer, completion);
        block.p$ = (TaskScope) value;
        return (Resumable<UnitValue>) (Resumable) block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        VideoRendererContinuation block = (VideoRendererContinuation) (Object) create(scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Utils.throwOnFailure(result);
        // The reference replaces any earlier renderer on the fragment without releasing it here.
        this.this$0.this$0.videoRenderer = this.$renderer;
        return UnitValue.INSTANCE;
    }

    public VideoRendererContinuation(VideoRendererListener listener, VideoRenderer renderer, Resumable completion) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, completion);
        this.this$0 = listener;
        this.$renderer = renderer;
    }
}
