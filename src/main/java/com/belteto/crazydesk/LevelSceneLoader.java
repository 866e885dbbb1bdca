package com.belteto.crazydesk;

import org.andengine.c.c_2;
import org.andengine.e.i.a_2;
import org.xml.sax.Attributes;

class LevelSceneLoader implements a_2 {
	final LevelScene owner;
	
	LevelSceneLoader(LevelScene p) {
		this.owner = p;
	}
	
	/* Reads the star thresholds from the level's attributes, with the scene's values as defaults */
	@Override
	public c_2 a(String entityName, Attributes attributes) {
		// Each threshold falls back on its own, so a level may set any subset of St1, St2 and St3.
		owner.oneStarScore = org.andengine.e.s.a(attributes, "St1", owner.oneStarScore);
		owner.twoStarScore = org.andengine.e.s.a(attributes, "St2", owner.twoStarScore);
		owner.threeStarScore = org.andengine.e.s.a(attributes, "St3", owner.threeStarScore);
		// Returns the shared level scene rather than a new entity.
		return SceneManager.getInstance().levelScene;
	}
}
