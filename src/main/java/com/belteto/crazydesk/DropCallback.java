/*
 * One-shot step that starts a drop. In a(), it passes itself to the trigger scene's b() and
 * deactivates the sprite's body. It also resets touch state if the sprite is a BasicChip, and
 * hands any connector the physics world holds for the sprite to physicsWorld.b(). It then attaches
 * a 0.4-second DropMoveModifier that carries the sprite to the trigger.
 */
package com.belteto.crazydesk;

import org.andengine.b.b.d_2;

class DropCallback implements d_2 {
    final DropTrigger owner;
    private final org.andengine.c.f.i target;

    DropCallback(DropTrigger trigger, org.andengine.c.f.i droppedSprite) {
        owner = trigger;
        target = droppedSprite;
    }

    @Override
    public void a(float secondsElapsed) {
        owner.scene.b(this);

        ((GameSprite) target).body.setActive(false);
        if (target instanceof BasicChip) {
            ((BasicChip) target).resetTouched();
        }

        org.andengine.d.a.a.b connector = GameState.getInstance().physicsWorld.d()
                .b(target);
        if (connector != null)
            GameState.getInstance().physicsWorld.b(connector);

        // move the sprite onto the centre of the trigger
        DropMoveModifier moveModifier = new DropMoveModifier(this,
                0.4f,
                target.z(),
                owner
                        .z() + (owner.Y_() / 2) - (target.Y_() / 2),
                target.A(),
                owner
                        .A() + (owner.W_() / 2) - (target.W_() / 2), target);

        target.a(moveModifier);
     }

    @Override
    public void U_() {

    }

}
