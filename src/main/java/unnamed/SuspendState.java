/*
 * The single marker returned by a suspending call that has not finished and will resume its frame
 * later.
 */
package unnamed;

public enum SuspendState {
	COROUTINE_SUSPENDED
}
