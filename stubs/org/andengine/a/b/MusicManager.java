package org.andengine.a.b;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): MusicManager (the code reaches it only as a return value); keeps the music made through it. */
public class MusicManager {
	final List<a_2> musics = new ArrayList<>();
}
