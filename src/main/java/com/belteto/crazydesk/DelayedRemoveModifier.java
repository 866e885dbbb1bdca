/*
 * Modifier used in the last drop stage. In its a(c_2) override, after the superclass runs, it
 * hands a RemoveAndReset for the dropped sprite to the engine.
 */
package com.belteto.crazydesk;

import org.andengine.c.c_2;

class DelayedRemoveModifier extends org.andengine.c.a.ak {
    /**
     * RemoveAndReset follows this owner chain back to the DropTrigger to reach that trigger's
     * scene.
     */
    final DropMoveModifier owner;
    private final org.andengine.c.f.i target;

    DelayedRemoveModifier(DropMoveModifier moveModifier, float duration,
            float fromValue, float toValue, org.andengine.c.f.i droppedSprite) {
        super(duration, fromValue, toValue);
        owner = moveModifier;
        target = droppedSprite;
    }

    @Override
    protected void a(c_2 pItem) {
        super.a(pItem);

        GameState.getInstance().engine.a(
                new RemoveAndReset(this, target));
    }

}
