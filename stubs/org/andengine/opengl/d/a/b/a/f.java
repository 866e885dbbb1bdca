package org.andengine.opengl.d.a.b.a;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): ITextureAtlasBuilder.TextureAtlasBuilderException. */
public class f extends Exception {
	public f(String message) {
		super(message);
	}
}
