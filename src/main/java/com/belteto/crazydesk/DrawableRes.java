package com.belteto.crazydesk;

/**
 * Resource id holder without entries.
 */
public final class DrawableRes {
}
