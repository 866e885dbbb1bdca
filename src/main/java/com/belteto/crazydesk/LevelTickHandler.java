package com.belteto.crazydesk;

// Level timer callback; fails the level if it is still being played.
class LevelTickHandler implements org.andengine.b.b.d.a {

  final LevelScene scene;

  LevelTickHandler(LevelScene scene) {
    this.scene = scene;
  }

  @Override
  public void a(org.andengine.b.b.d.b pTimerHandler) {
    scene.onTimerTick(pTimerHandler);
    // Disabled on every tick, whatever the level state.
    scene.contactsEnabled = false;
    // Only a level still in LS_PLAY is failed.
    if (scene.levelState == LevelState.LS_PLAY) scene.failLevel();
  }
}
