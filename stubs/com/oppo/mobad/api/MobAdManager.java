// Stand-in for the ad SDK's entry point: init only records that it was called.
package com.oppo.mobad.api;

import android.content.Context;

public final class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();
    private volatile boolean initialised;

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitParams params) {
        initialised = true;
    }

    public boolean isInitialised() {
        return initialised;
    }
}
