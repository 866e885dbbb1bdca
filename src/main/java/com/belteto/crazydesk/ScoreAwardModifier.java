/*
 * Modifier attached by CoinCollector.award(). In its a(c_2) override, after super runs, it calls
 * removeOnNextUpdate on the collector with the level scene.
 */
package com.belteto.crazydesk;

import org.andengine.c.c_2;

class ScoreAwardModifier extends org.andengine.c.a.ak {
    final CoinCollector owner;

    ScoreAwardModifier(CoinCollector collector, float duration, float fromValue,
            float toValue) {
        super(duration, fromValue, toValue);
        owner = collector;
    }

    @Override
    protected void a(c_2 pItem) {
        super.a(pItem);
        owner.removeOnNextUpdate(SceneManager.getInstance().levelScene);
    }

}
