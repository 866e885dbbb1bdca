package org.andengine.opengl.e;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): VertexBufferObjectManager (nothing is drawn, so it holds nothing). */
public class g {
}
