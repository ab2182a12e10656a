package com.Selsarix.BjLbs.xplane;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
