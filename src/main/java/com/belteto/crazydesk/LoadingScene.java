/*
 * Scene whose init sets resources.background, adds a Loading... text in titleFont at 340, 230 and
 * starts the music. onLeave does nothing and onBackPressed calls Y and an.
 */
package com.belteto.crazydesk;

import org.andengine.c.g.b_2;

/**
 * Loading Scene displays a loading message
 */

public class LoadingScene extends BaseScene {

	@Override
	public void init() {
		a(resources.background);
		b_2 loadingText = new b_2(
				340f,
				230f,
				resources.titleFont,
				"Loading...",
				vertexBufferManager);
		c(loadingText);
	    resources.playMusic();
	}

	@Override
	public void onLeave() {
	
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_LOADING;
	}

	@Override
	public void onBackPressed() {
		Y();
		an();
	}

}
