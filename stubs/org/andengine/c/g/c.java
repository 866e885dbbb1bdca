package org.andengine.c.g;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): TextOptions. */
public class c {
	final org.andengine.e.m_2 align;

	public c(org.andengine.e.m_2 align) {
		this.align = align;
	}
}
