/*
 * Splash screen that first checks runtime permissions. On the first run it initializes the SDKs
 * and shows a fallback view; on later runs it requests a splash ad through SplashAd. Ad failures
 * go straight to the fallback, while a dismissal goes through proceedIfReady, which uses the
 * resumed flag to wait until the activity is in front. The fallback inflates the view stub after
 * 3000 ms and opens AppActivity 2000 ms later.
 */
package zhangyu;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewStub;
import android.widget.Toast;

import com.oppo.mobad.api.ad.SplashAd;
import com.oppo.mobad.api.listener.ISplashAdListener;
import com.oppo.mobad.api.params.SplashAdParams;
import com.zhangyu.laoyoudazuozhan.nearme.gamecenter.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;

public class SplashActivity extends Activity implements ISplashAdListener {

    private static final String mAppId = "";
    private static final String mSplashPosId = "";
    private SplashAd splashAd;
    private ViewStub splashStub;
    private List<String> permissionsToRequest = new ArrayList<>();
    /**
     * True while the activity is in front. proceedIfReady also sets it when a dismissal arrives in
     * the background, so the next onResume continues.
     */
    private boolean resumed = false;
    private SharedPreferences prefs;
    /**
     * Only the most recently scheduled Timer is kept, and that is the one cancelled in onDestroy.
     */
    private Timer timer;

    // 初始化控件的方法
    private void findViews() {
        // 通过ID找到并获取viewStub控件
        splashStub = findViewById(R.id.viewStub);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splah_activity);
        findViews();
        checkAndRequestPermissions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (splashAd != null) {
            splashAd.destroyAd();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Trace: an ad dismissed while paused sets resumed to true, so this onResume sees true and
        // proceedIfReady shows the fallback. Otherwise this call only marks the activity as in
        // front.
        if (resumed) {
            proceedIfReady();
        } else {
            resumed = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    private void proceedIfReady() {
        if (resumed) {
            showSplashFallback();
        } else {
            resumed = true;
        }
    }
    private void showSplashFallback() {
        // The ad is destroyed before the fallback view takes over.
        if (splashAd != null) {
            splashAd.destroyAd();
        }
        // 创建TimerTask
        TimerTask showSplashImageTask = new TimerTask() {
            @Override
            public void run() {
                // 使用runOnUiThread切换到主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 在主线程中展开viewStub
                        splashStub.inflate();
                        // The time from showSplashFallback to AppActivity is 3000 + 2000 = 5000
                        // ms.
                        goToMainAfterDelay();
                    }
                });
            }
        };

        // 创建Timer并延迟执行TimerTask
        timer = new Timer();
        timer.schedule(showSplashImageTask, 3000);
    }
    private void goToMainAfterDelay() {
        // 创建TimerTask
        TimerTask delayOpenMainActivityTask = new TimerTask() {
            @Override
            public void run() {
                // 使用runOnUiThread切换到主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 在主线程中启动主页面，并将当前页面销毁
                        Intent intent = new Intent(SplashActivity.this, AppActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        };

        // 创建Timer并延迟执行TimerTask
        timer = new Timer();
        // timer now points at this second Timer, which is the one onDestroy cancels.
        timer.schedule(delayOpenMainActivityTask, 2000);
    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdFailed(String msg) {
        Log.d("DZH MESSAGE", "fetchSplashAd: 广告开启6"+msg);
        // A failed ad goes to the fallback whatever the resumed state.
        showSplashFallback();
    }

    @Override
    public void onAdDismissed() {
        proceedIfReady();
    }

    private void checkAndRequestPermissions() {
        // Each check adds a permission only if it is missing. With all four granted, the list
        // stays empty and the ad is fetched at once.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.WRITE_CALENDAR);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (permissionsToRequest.size() == 0) {
            fetchSplashAd();
            Log.d("DZH MESSAGE", "checkAndRequestPermissions: 请求1");
        } else {
            String[] requestPermissions = new String[permissionsToRequest.size()];
            permissionsToRequest.toArray(requestPermissions);
            ActivityCompat.requestPermissions(this, requestPermissions,100);
        }
    }
    private boolean hasRequiredPermissions() {
        // Only these two of the four requested permissions decide the outcome, so a denied
        // calendar or location permission still lets the splash continue.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void fetchSplashAd() {
        Log.d("DZH MESSAGE", "fetchSplashAd: 广告开启1");
        prefs = getSharedPreferences("", Context.MODE_PRIVATE);
        // With no stored value, the default of true selects the first-run branch.
        boolean isFirstRun = prefs.getBoolean("First", true);
        if(isFirstRun){
            // 将false写入SharedPreferences以标记非首次运行
            prefs.edit().putBoolean("First", false).commit();
            // 执行需要进行初始化的操作
            SdkInitializer.getInstance().init2(MainApplication.getApplication());
            Log.d("DZH MESSAGE", "fetchSplashAd: 广告开启3");
            // On the first run no ad is requested; the fallback is shown instead.
            showSplashFallback();
        }else {
            Log.d("DZH MESSAGE", "fetchSplashAd: 广告开启2");
            // 构造广告请求参数AdParams
            try {
                SplashAdParams splashAdParams = new SplashAdParams.Builder().setFetchTimeout(3000)
                        .setTitle(mAppId)
                        .setDesc("全名小目标新开启")
                        .build();
                // 创建广告实例
                splashAd = new SplashAd(this, mSplashPosId, this, splashAdParams);
                Log.d("DZH MESSAGE", "fetchSplashAd: 广告开启4");
            } catch (Exception e) {
                Log.d("DZH MESSAGE", "fetchSplashAd: 广告开启5");
                showSplashFallback();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes BACK and HOME presses.
        boolean back = keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME;
        if (back) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            // Reads the current grant state rather than grantResults.
            if (hasRequiredPermissions()) {
                fetchSplashAd();
                Log.d("DZH MESSAGE", "onRequestPermissionsResult: 请求2");
            } else {
                Toast.makeText(this, "应用缺少SDK运行必须的READ_PHONE_STATE、WRITE_EXTERNAL_STORAGE两个权限！请点击\"应用权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
                // Opens this app's details page in system settings and finishes the splash, so the
                // user must launch the app again after granting.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                finish();
            }
        }
    }
}
