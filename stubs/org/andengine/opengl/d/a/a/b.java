/*
 * Region factory methods that read each asset's size from its PNG header and return named regions,
 * without drawing any image.
 */
package org.andengine.opengl.d.a.a;

import android.content.Context;

import org.andengine.opengl.d.d.TextureRegion;
import org.andengine.opengl.d.d.TiledTextureRegion;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): BitmapTextureAtlasTextureRegionFactory; region sizes come from the PNG assets. */
public class b {
	private static String assetBasePath = "";

	/** setAssetBasePath(path) */
	public static void a(String path) {
		assetBasePath = path;
	}

	/** createFromAsset(atlas, context, file, x, y) */
	public static org.andengine.opengl.d.d.b a(a_2 atlas, Context context, String file, int x, int y) {
		int[] size = org.andengine.opengl.d.a.a.a.a_2.pngSize(context.getAssets(), assetBasePath + file);
		if (x < 0 || y < 0 || x + size[0] > atlas.width || y + size[1] > atlas.height) {
			throw new IllegalArgumentException("'" + file + "' at " + x + "," + y + " lies outside the atlas");
		}
		// Unlike AndEngine, which adds the asset's source to the atlas, this stub returns only a
		// region named after the file.
		return new TextureRegion(assetBasePath + file, size[0], size[1]);
	}

	/** createFromSource(atlas, source, x, y) */
	public static org.andengine.opengl.d.d.b a(a_2 atlas, org.andengine.opengl.d.a.a.a.d source, int x, int y) {
		if (source instanceof org.andengine.opengl.d.a.a.a.a.a_2) {
			((org.andengine.opengl.d.a.a.a.a.a_2) source).onLoadBitmap();
		}
		return new TextureRegion(source.toString(), source.getTextureWidth(), source.getTextureHeight());
	}

	/** createFromAsset(buildableAtlas, context, file) */
	public static org.andengine.opengl.d.d.b a(c atlas, Context context, String file) {
		int[] size = org.andengine.opengl.d.a.a.a.a_2.pngSize(context.getAssets(), assetBasePath + file);
		TextureRegion region = new TextureRegion(assetBasePath + file, size[0], size[1]);
		atlas.regions.add(region);
		atlas.sizes.add(size);
		return region;
	}

	/** createTiledFromAsset(buildableAtlas, context, file, columns, rows) */
	public static org.andengine.opengl.d.d.c a(c atlas, Context context, String file, int columns, int rows) {
		int[] size = org.andengine.opengl.d.a.a.a.a_2.pngSize(context.getAssets(), assetBasePath + file);
		TiledTextureRegion region = new TiledTextureRegion(assetBasePath + file, size[0], size[1], columns, rows);
		atlas.regions.add(region);
		atlas.sizes.add(size);
		return region;
	}
}
