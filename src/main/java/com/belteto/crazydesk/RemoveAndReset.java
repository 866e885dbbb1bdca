/*
 * Last step of a drop, run by the engine. It calls d(false) on the sprite, passes it to the
 * trigger scene's d() and calls resetMovement(). For a PowerUpSprite, it also clears enabled and
 * calls checkRemainingChips(4.0f) on the level scene.
 */
package com.belteto.crazydesk;

class RemoveAndReset implements Runnable   {
    final DelayedRemoveModifier owner;
    private final org.andengine.c.f.i target;

    RemoveAndReset(DelayedRemoveModifier modifier,
            org.andengine.c.f.i droppedSprite) {
        owner = modifier;
        target = droppedSprite;
    }

    @Override
    public void run() {
        target
                .d(false);

        // The chain runs DelayedRemoveModifier, then DropMoveModifier, then DropCallback, then
        // DropTrigger, whose scene field is used.
        owner.owner.owner.owner.scene.d(target);
        ((GameSprite) target).resetMovement();
        if(target instanceof PowerUpSprite) {
            ((PowerUpSprite) target).enabled = false;
            SceneManager.getInstance().levelScene.checkRemainingChips(4.0f);
        }

    }
}
