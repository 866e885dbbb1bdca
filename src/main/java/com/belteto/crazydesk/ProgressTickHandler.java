/*
 * Adds 0.1 to the scene's elapsed time on each timer callback, but only while both engine check
 * and timerRunning hold.
 */
package com.belteto.crazydesk;

// Elapsed time tracker.
class ProgressTickHandler implements org.andengine.b.b.d.a {

  final LevelScene scene;

  ProgressTickHandler(LevelScene scene) {
    this.scene = scene;
  }

  @Override
  public void a(org.andengine.b.b.d.b pTimerHandler) {
    if (scene.engine.b() && scene.timerRunning) {
      // Paused or stopped periods add nothing to the total.
      scene.elapsedTime += 0.1;
    }
  }
}
