package org.andengine.a.b;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): MusicManager (the code reaches it only as a return value). */
public class MusicManager {
}
