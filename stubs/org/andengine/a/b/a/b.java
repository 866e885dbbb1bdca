package org.andengine.a.b.a;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): MusicReleasedException. */
public class b extends RuntimeException {
}
