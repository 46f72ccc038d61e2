/*
 * Two executors that also act as the root completion of launched blocks. MAIN posts each command
 * to the main looper through a new Handler, and IO uses a cached thread pool that grows as needed.
 * launch runs a block with the scope as both its scope and its completion. resumeWith rethrows a
 * failed result, so a failure nobody handled surfaces on the thread that resumed it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Where blocks run: MAIN on the main thread, IO on background threads. */
public final class TaskScope implements Executor, Resumable<Object> {
	public static final TaskScope MAIN = new TaskScope(command -> new Handler(Looper.getMainLooper()).post(command));
	public static final TaskScope IO = new TaskScope(Executors.newCachedThreadPool());

	private final Executor executor;

	private TaskScope(Executor executor) {
		this.executor = executor;
	}

	@Override
	public void execute(Runnable command) {
		executor.execute(command);
	}

	/** Runs the block's invoke(scope, completion) on this scope's thread; the scope is its completion. */
	public void launch(BinaryFunction block) {
		execute(() -> block.invoke(this, this));
	}

	@Override
	public void resumeWith(Object result) {
		// A successful result is discarded.
		Utils.throwOnFailure(result);
	}
}
