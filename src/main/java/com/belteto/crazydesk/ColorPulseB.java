/*
 * Second pulse modifier for CoinCollector. It stores the owner, and its a(c_2) override just calls
 * super.
 */
package com.belteto.crazydesk;

import org.andengine.c.c_2;

class ColorPulseB extends org.andengine.c.a.ak {
    final CoinCollector owner;

    ColorPulseB(CoinCollector collector, float duration, float fromValue, float toValue) {
        super(duration, fromValue, toValue);
        owner = collector;
    }

    @Override
    protected void a(c_2 pItem) {
        super.a(pItem);
    }

}
