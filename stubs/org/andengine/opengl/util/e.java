package org.andengine.opengl.util;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): GLState; there is no GL context, so its switches do nothing. */
public class e {
	/** enableDither() */
	public void s() {
	}
}
