/*
 * A stream's video format: the frame rate that showItem prints, plus the int rateInt.
 */
package unnamed;

public final class VideoFormat {
	public final float frameRate;
	public final int rateInt;

	public VideoFormat(float frameRate, int rateInt) {
		this.frameRate = frameRate;
		this.rateInt = rateInt;
	}
}
