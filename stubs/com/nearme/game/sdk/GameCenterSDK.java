// Stand-in for the game-centre (sign-in) SDK: init only logs.
package com.nearme.game.sdk;

import android.content.Context;
import android.util.Log;

public final class GameCenterSDK {
    public static void init(String appSecret, Context context) {
        Log.d("GameCenterSDK", "init " + context.getPackageName());
    }
}
