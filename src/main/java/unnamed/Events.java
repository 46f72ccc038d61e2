/*
 * Delivers a view model's events to one observer by posting to the main thread. The observer is
 * read when the post runs, so events that run before it is set are dropped.
 */
package unnamed;

import java.util.function.Consumer;

/** A view model's events: each one emitted reaches the screen's observer on the main thread. */
public final class Events {
	public Consumer<Object> observer;

	public void emit(Object event) {
		TaskScope.MAIN.execute(() -> {
			if (observer != null) {
				observer.accept(event);
			}
		});
	}
}
