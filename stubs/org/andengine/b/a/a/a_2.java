package org.andengine.b.a.a;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): HUD: a scene that stays fixed to the camera. */
public class a_2 extends org.andengine.c.d.f {
}
