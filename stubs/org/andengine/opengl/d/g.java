package org.andengine.opengl.d;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): TextureOptions. */
public class g {
	/** BILINEAR */
	public static final g b = new g();
	/** BILINEAR_PREMULTIPLYALPHA */
	public static final g f = new g();
}
