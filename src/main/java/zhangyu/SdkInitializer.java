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
        initialised = true;
        String _2cid = "";
        String _2cIOSKey = "";
        String _2cOrientation = "false";
        GameCenterSDK.init(_2cid,application);
        Log.d("", _2cid);
        InitParams initParams = new InitParams.Builder()
                .setDebug(Boolean.parseBoolean(_2cOrientation))
                .build();
        MobAdManager.getInstance().init(application, _2cIOSKey,initParams);
    }

    public void release() {
    }
}
