package org.andengine.d.a.a;

import java.util.ArrayList;

/** Stand-in for the AndEngine Box2D extension (not the real one), over the real libGDX Box2D: PhysicsConnectorManager (the code reaches it only as a return value). */
public class PhysicsConnectorManager extends ArrayList<b> {
	/** findPhysicsConnectorByShape(shape), null if none */
	public b b(org.andengine.c.e.c shape) {
		for (b connector : this) {
			if (connector.getShape() == shape) {
				return connector;
			}
		}
		return null;
	}
}
