/*
 * A sprite button that flips the saved vibration preference when touched. It tracks an analytics
 * event, switches the toggle's displayed state and writes the progress, in that order for each
 * branch.
 */
package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

// Vibration on/off button handler.
class VibrateButton extends org.andengine.c.f.j {

  final LevelScene scene;

  VibrateButton(LevelScene scene, float pX, float pY, org.andengine.opengl.d.d.c pTextureRegion,
      org.andengine.opengl.e.g pVertexBufferObjectManager) {
    super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    this.scene = scene;
  }

  @Override
  public boolean a(a_2 pSceneTouchEvent,
                   float pTouchAreaLocalX, float pTouchAreaLocalY) {
    // Only events passing g() act, so other phases of the same touch leave the setting unchanged.
    if (pSceneTouchEvent.g()) {
      if (scene.resources.gameProgress.vibrate) {
        AnalyticsTracker.track(GameState.getInstance().activity, "Level Scene",
                               "btn_vibrate_off", "btn_vibrate_off", 0L);
        // Index 1 marks vibration off and index 0 marks it on.
        scene.vibrationToggle.i(1);
        scene.resources.gameProgress.vibrate = false;
        scene.resources.gameProgress.save();
      }
      else {
        AnalyticsTracker.track(GameState.getInstance().activity, "Level Scene",
                               "btn_vibrate_on", "btn_vibrate_on", 0L);
        scene.vibrationToggle.i(0);
        scene.resources.gameProgress.vibrate = true;
        scene.resources.gameProgress.save();
      }
    }
    // The touch is reported as handled whether or not it changed anything.
    return true;
  }
}
