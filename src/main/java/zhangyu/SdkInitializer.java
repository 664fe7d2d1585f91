/*
 * A lazily created singleton that initializes GameCenterSDK and then MobAdManager, once per
 * instance.
 */
package zhangyu;

import android.app.Application;
import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;
import com.oppo.mobad.api.InitParams;
import com.oppo.mobad.api.MobAdManager;

public class SdkInitializer {
    private static SdkInitializer instance;
    private boolean initialised;

    public static SdkInitializer getInstance() {
        if (instance == null) {
            instance = new SdkInitializer();
        }
        return instance;
    }

    /**
     * 初始化游戏中心SDK和广告SDK
     *
     * @param application Application
     */
    public void init2(Application application) {
        if (initialised) {
            return;
        }
        // The flag is set before the SDK calls, so later calls return at once even if this one
        // throws.
        initialised = true;
        String gameCenterAppId = "";
        String adAppId = "";
        String debug = "false";
        GameCenterSDK.init(gameCenterAppId,application);
        Log.d("", gameCenterAppId);
        // Debug mode comes from parsing the debug string, which here gives false.
        InitParams initParams = new InitParams.Builder()
                .setDebug(Boolean.parseBoolean(debug))
                .build();
        MobAdManager.getInstance().init(application, adAppId,initParams);
    }

    public void release() {
    }
}
