package org.andengine.a.c;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): SoundFactory. */
public class b {
	static String assetBasePath = "";

	/** setAssetBasePath(path) */
	public static void a(String path) {
		assetBasePath = path;
	}
}
