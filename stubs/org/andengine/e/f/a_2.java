package org.andengine.e.f;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): Color. */
public class a_2 {
	/** WHITE */
	public static final a_2 q = new a_2(1, 1, 1);

	private final float red;
	private final float green;
	private final float blue;

	public a_2(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	private static int channel(float value) {
		return Math.round(value * 255) & 0xff;
	}

	/** getABGRPackedInt() */
	public int e() {
		return 0xff000000 | (channel(blue) << 16) | (channel(green) << 8) | channel(red);
	}

	/** getARGBPackedInt() */
	public int g() {
		return 0xff000000 | (channel(red) << 16) | (channel(green) << 8) | channel(blue);
	}
}
