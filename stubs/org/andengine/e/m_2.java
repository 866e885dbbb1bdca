package org.andengine.e;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): HorizontalAlign. */
public enum m_2 {
	LEFT, CENTER, RIGHT
}
