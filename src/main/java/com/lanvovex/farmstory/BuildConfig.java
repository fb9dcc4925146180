package com.lanvovex.farmstory;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
