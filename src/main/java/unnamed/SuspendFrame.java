/*
 * The base for the hand-written continuations. resumeWith turns a throw into a Throwable result,
 * so failures travel down the completion chain by the same path as values.
 */
package unnamed;

/**
 * A suspended call's frame: resumeWith runs invokeSuspend and hands its outcome, or what it threw,
 * to the completion, unless it suspended again.
 */
public abstract class SuspendFrame implements Resumable<Object> {
	public final Resumable completion;

	public SuspendFrame(Resumable completion) {
		this.completion = completion;
	}

	public abstract Object invokeSuspend(Object result);

	@Override
	public final void resumeWith(Object result) {
		Object outcome;
		try {
			outcome = invokeSuspend(result);
		} catch (Throwable failure) {
			outcome = failure;
		}
		// The marker means whoever suspended the frame will resume it later, so the completion is
		// not called now.
		if (outcome != SuspendState.COROUTINE_SUSPENDED) {
			completion.resumeWith(outcome);
		}
	}
}
