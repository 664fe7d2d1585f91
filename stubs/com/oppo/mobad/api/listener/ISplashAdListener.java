// Stand-in for the ad SDK's splash-ad listener.
package com.oppo.mobad.api.listener;

public interface ISplashAdListener {
    void onAdShow();

    void onAdClick();

    void onAdFailed(String msg);

    void onAdDismissed();
}
