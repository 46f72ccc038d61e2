/*
 * The continuation contract that SuspendFrame and TaskScope implement.
 */
package unnamed;

/** A continuation: resumed with a value, or with a Throwable for a failure. */
public interface Resumable<T> {
	void resumeWith(Object result);
}
