package org.andengine.opengl.d;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): ITexture (the code reaches it only through other types). */
public interface ITexture {
}
