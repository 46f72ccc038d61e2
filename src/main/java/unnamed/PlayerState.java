/*
 * A mutable holder of the engine's current video format; null until set.
 */
package unnamed;

public final class PlayerState {
	public VideoFormat format;
}
