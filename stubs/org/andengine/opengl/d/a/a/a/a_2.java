package org.andengine.opengl.d.a.a.a;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): AssetBitmapTextureAtlasSource: an image asset, whose size is read from its PNG header. */
public class a_2 implements d {
	private final String path;
	private final int width;
	private final int height;

	private a_2(String path, int width, int height) {
		this.path = path;
		this.width = width;
		this.height = height;
	}

	/** create(assetManager, path) */
	public static a_2 a(AssetManager assets, String path) {
		int[] size = pngSize(assets, path);
		return new a_2(path, size[0], size[1]);
	}

	/** Reads width and height from the IHDR chunk of a PNG asset. */
	public static int[] pngSize(AssetManager assets, String path) {
		try (InputStream in = assets.open(path)) {
			byte[] header = new byte[24];
			int read = 0;
			while (read < header.length) {
				int n = in.read(header, read, header.length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
			if (read < 24 || header[1] != 'P' || header[2] != 'N' || header[3] != 'G') {
				throw new IllegalArgumentException("Not a PNG image: " + path);
			}
			return new int[] { readInt(header, 16), readInt(header, 20) };
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading bitmap asset: " + path, e);
		}
	}

	private static int readInt(byte[] b, int at) {
		return ((b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
	}

	@Override
	public d c() {
		return new a_2(path, width, height);
	}

	@Override
	public org.andengine.opengl.d.a.c.b b() {
		return c();
	}

	@Override
	public int getTextureWidth() {
		return width;
	}

	@Override
	public int getTextureHeight() {
		return height;
	}

	@Override
	public String toString() {
		return path;
	}
}
