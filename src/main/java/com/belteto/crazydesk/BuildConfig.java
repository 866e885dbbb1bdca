package com.belteto.crazydesk;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
