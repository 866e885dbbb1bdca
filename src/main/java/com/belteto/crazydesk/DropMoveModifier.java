/*
 * Second drop stage. In its a(c_2) override, it places the sprite's body at the trigger's centre
 * with angle 0. It then attaches a 0.4-second DelayedRemoveModifier and an
 * org.andengine.c.a.a(0.4, 1, 0) modifier to the sprite, and another such modifier to the sprite's
 * e(0) result when that is non-null.
 */
package com.belteto.crazydesk;

import org.andengine.c.c_2;

class DropMoveModifier extends org.andengine.c.a.w {
    /**
     * owner.owner is the DropTrigger whose position and size give the snap point.
     */
    final DropCallback owner;
    private final org.andengine.c.f.i target;

    DropMoveModifier(DropCallback callback, float duration, float fromX,
            float toX, float fromY, float toY,
            org.andengine.c.f.i droppedSprite) {
        super(duration, fromX, toX, fromY, toY);
        owner = callback;
        target = droppedSprite;
    }

    @Override
    protected void a(c_2 pItem) {
        // Dividing by 32 scales the trigger's centre: z()=100 and Y_()=64 give (100+32)/32 =
        // 4.125.
        super.a(pItem);
        // pixel position converted to physics units
        ((GameSprite) target).body
                .setTransform(
                        ((owner.owner.z())
                                + (owner.owner.Y_() / 2.0f))
                                / 32.0f,
                        ((owner.owner.A())
                                + (owner.owner.W_() / 2.0f))
                                / 32.0f, 0);

        DelayedRemoveModifier scaleA = new DelayedRemoveModifier(this,
                0.4f, 1, 0, target);

        org.andengine.c.f.i glow = (org.andengine.c.f.i) target
                .e(0);
        target.a(scaleA);

        org.andengine.c.a.a alphaA = new org.andengine.c.a.a(0.4f, 1, 0);
        target.a(alphaA);
        // When e(0) returned null, only the sprite itself receives the fading modifier.
        if (glow != null) {
            org.andengine.c.a.a glowA = new org.andengine.c.a.a(
                    0.4f, 1, 0);
            glow.a(glowA);
        }
    }

}
