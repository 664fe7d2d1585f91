// Stand-in for the ad SDK's splash ad: no ad is fetched. It answers later on the main thread:
// onAdFailed when the SDK was not initialised or the position id is empty, else onAdShow then onAdDismissed.
package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.oppo.mobad.api.MobAdManager;
import com.oppo.mobad.api.listener.ISplashAdListener;
import com.oppo.mobad.api.params.SplashAdParams;

public final class SplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashAd(Activity activity, final String posId, final ISplashAdListener listener, SplashAdParams params) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!MobAdManager.getInstance().isInitialised()) {
                    listener.onAdFailed("ad SDK not initialised");
                } else if (posId == null || posId.isEmpty()) {
                    listener.onAdFailed("empty position id");
                } else {
                    listener.onAdShow();
                    listener.onAdDismissed();
                }
            }
        });
    }

    public void destroyAd() {
        handler.removeCallbacksAndMessages(null);
    }
}
