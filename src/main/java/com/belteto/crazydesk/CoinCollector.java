/*
 * Sprite that runs two chained pulse modifiers and awards a key. setup() wraps ColorPulseA and
 * ColorPulseB in a sequence and attaches it, and reset() passes all three to b(). award() attaches
 * a ScoreAwardModifier and a second modifier, then raises the saved keysCount.
 */
package com.belteto.crazydesk;

public class CoinCollector extends GameSprite {
    /**
     * Only award() checks this: while it is non-null, award() returns at once.
     */
    private org.andengine.c.a.ak pending = null;
    private org.andengine.c.a.ak pulseA;
    private org.andengine.c.a.ak pulseB;
    private org.andengine.c.a.t sequence;

    public CoinCollector(float pX, float pY,
            org.andengine.opengl.d.d.c pTextureRegion,
            org.andengine.opengl.e.g pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion.e(),
                pTextureRegion.f(), pTextureRegion,
                pVertexBufferObjectManager);
        this.i(0);
    }

    public void setup() {
        pulseA = new ColorPulseA(this, 0.5f, 1.0f, 0.8f);
        pulseB = new ColorPulseB(this, 0.5f, 0.8f, 1.0f);
        sequence = new org.andengine.c.a.t(new org.andengine.c.a.al(pulseA, pulseB));
        this.a(sequence);
    }

    /**
     * Must follow setup(). Before setup() runs, all three fields are still null.
     */
    public void reset() {
        b(pulseA);
        b(pulseB);
        b(sequence);
    }

    public void award() {
        if (pending != null)
            return;
        this.a(new ScoreAwardModifier(this, 1.0f, 1.0f, 3.0f));
        this.a(new org.andengine.c.a.a(1.0f, 1, 0));

        // Each award() adds one key up to a cap of 6. At 5 the count becomes 6 and is saved; at 6
        // nothing changes and nothing is saved.
        if(GameState.getInstance().gameProgress.keysCount < 6) {
        	GameState.getInstance().gameProgress.keysCount = GameState.getInstance().gameProgress.keysCount+1;
            GameState.getInstance().gameProgress.save();
        }
    }
}
