package com.belteto.crazydesk;

/**
 * Declares no members, so it holds no state and no behaviour.
 */
public class GooglePlayGameServices {
}
