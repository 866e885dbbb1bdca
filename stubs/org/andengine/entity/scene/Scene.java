package org.andengine.entity.scene;

/** Stand-in for the AndEngine game engine (not the real engine): Scene under its readable name, the same as the obfuscated one. */
public class Scene extends org.andengine.c.d.f {
}
