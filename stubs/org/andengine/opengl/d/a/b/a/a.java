package org.andengine.opengl.d.a.b.a;

import java.util.List;

import org.andengine.opengl.d.d.TextureRegion;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): BlackPawnTextureAtlasBuilder; checks that the regions fit the atlas, with spacing and padding around each. */
public class a {
	private final int spacing;
	private final int padding;

	public a(int textureAtlasBorderSpacing, int textureAtlasSourceSpacing, int textureAtlasSourcePadding) {
		this.spacing = textureAtlasBorderSpacing * 2 + textureAtlasSourceSpacing;
		this.padding = textureAtlasSourcePadding * 2;
	}

	public void build(int atlasWidth, int atlasHeight, List<TextureRegion> regions, List<int[]> sizes) throws f {
		long area = 0;
		for (int i = 0; i < regions.size(); i++) {
			int w = sizes.get(i)[0] + spacing + padding;
			int h = sizes.get(i)[1] + spacing + padding;
			if (w > atlasWidth || h > atlasHeight) {
				throw new f("Could not build: '" + regions.get(i) + "' does not fit the " + atlasWidth + "x" + atlasHeight + " atlas");
			}
			area += (long) w * h;
		}
		if (area > (long) atlasWidth * atlasHeight) {
			throw new f("Could not build: the sources need more room than the " + atlasWidth + "x" + atlasHeight + " atlas has");
		}
	}
}
