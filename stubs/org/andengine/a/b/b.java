package org.andengine.a.b;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): MusicFactory; the music's asset must exist. */
public class b {
	private static String assetBasePath = "";

	/** setAssetBasePath(path) */
	public static void a(String path) {
		assetBasePath = path;
	}

	/** createMusicFromAsset(musicManager, context, file) */
	public static a_2 a(MusicManager musicManager, Context context, String file) throws IOException {
		String path = assetBasePath + file;
		try (InputStream in = context.getAssets().open(path)) {
			if (in.read() < 0) {
				throw new IOException("Empty sound file: " + path);
			}
		}
		return new a_2(path);
	}
}
