package org.andengine.c.g.a;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): OutOfCharactersException: the text is longer than the Text was made for. */
public class a extends RuntimeException {
	public a(String message) {
		super(message);
	}
}
