/*
 * Coroutine block that stores a reported list of audio sinks on the player fragment reached
 * through the listener's this$0. create copies the captured listener and list into a fresh block
 * bound to the given scope, invoke builds that block and runs its body at once, and invokeSuspend
 * does the single assignment.
 */
package unnamed;

import java.util.List;

@CoroutineDebugInfo(c = "com.senegal_tv4k_dakar.app.player.ui.PlayerFragment$createPlayer$audioSinksListener$1$1", f = "PlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class AudioSinksContinuation extends SuspendBlock implements BinaryFunction {
    public TaskScope p$;
    public final AudioSinksListener this$0;
    public final List $sinks;

    @Override
    public final Resumable<UnitValue> create(Object value, Resumable<?> completion) {
        if (completion == null) {
            Checks.throwParameterIsNullException("completion");
            throw null;
        }
        AudioSinksContinuation audioSinks = new AudioSinksContinuation(this.this$0, this.$sinks, completion);
        audioSinks.p$ = (TaskScope) value;
        return (Resumable<UnitValue>) (Resumable) audioSinks;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AudioSinksContinuation block = (AudioSinksContinuation) (Object) create(scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Utils.throwOnFailure(result);
        // The field takes the same list reference, so later changes to that list are seen through
        // it.
        this.this$0.this$0.audioSinks = this.$sinks;
        return UnitValue.INSTANCE;
    }

    public AudioSinksContinuation(AudioSinksListener listener, List list, Resumable completion) {
        // Arity 2 matches the scope and continuation arguments that invoke takes.
        super(2, completion);
        this.this$0 = listener;
        this.$sinks = list;
    }
}
