package unnamed;

/** Stand-in for the engine's video renderer, a host part: it keeps the frame rate it is set to. */
public final class VideoRenderer {
	public float frameRate;
	public int rateInt;

	public void setFrameRate(float frameRate, int rateInt) {
		this.frameRate = frameRate;
		this.rateInt = rateInt;
	}
}
