package org.andengine.e.i;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): IEntityLoader. */
public interface a_2 {
	/** onLoadEntity(entityName, attributes) */
	org.andengine.c.c_2 a(String entityName, org.xml.sax.Attributes attributes);
}
