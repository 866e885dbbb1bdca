package org.andengine.opengl.b;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.d.ITexture;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): FontFactory; a font needs its file among the assets. */
public class f {
	private static String assetBasePath = "";

	/** setAssetBasePath(path) */
	public static void a(String path) {
		assetBasePath = path;
	}

	/** createFromAsset(fontManager, texture, assets, file, size, antiAlias, color) */
	public static e a(FontManager fontManager, ITexture texture, AssetManager assets, String file, float size,
			boolean antiAlias, int color) {
		String path = assetBasePath + file;
		try (InputStream in = assets.open(path)) {
			if (in.read() < 0) {
				throw new IllegalStateException("Empty font file: " + path);
			}
		} catch (IOException ex) {
			throw new IllegalStateException("Font file missing: " + path, ex);
		}
		return new e(path, size);
	}

	/** createStrokeFromAsset(fontManager, texture, assets, file, size, antiAlias, color, strokeWidth, strokeColor) */
	public static e a(FontManager fontManager, ITexture texture, AssetManager assets, String file, float size,
			boolean antiAlias, int color, float strokeWidth, int strokeColor) {
		return a(fontManager, texture, assets, file, size, antiAlias, color);
	}
}
