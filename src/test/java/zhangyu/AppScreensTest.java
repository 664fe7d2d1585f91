/*
 * Robolectric tests of the app's screens. They cover the splash screen's permission request and ad
 * fallback, its key handling, the logo screen's timed hand-off to the game activity, and the
 * shared toast. laterRun stores the first-run flag as false, drives SplashActivity to resumed and
 * answers its permission request. The ad tests then pass the activity to
 * AppStartTest.followFallback, which waits on real timers.
 */
package zhangyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.Toast;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A later run, resumed: the two required permissions are granted from the request, so SplashActivity
     * asks the ad SDK for a splash ad, which has not answered yet.
     */
    private ActivityController<SplashActivity> laterRun() {
        // Storing First=false makes this a later run, which is the path that asks for an ad.
        app.getSharedPreferences("", 0).edit().putBoolean("First", false).commit();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        String[] required = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(app).grantPermissions(required);
        // Request code 100 matches the code SplashActivity is shown to use in
        // refusedPermissionsOpenAppSettings.
        controller.get().onRequestPermissionsResult(100, required,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        return controller;
    }

    @Test
    public void laterRunAdFailedFallsBack() throws Exception {
        SplashActivity splash = laterRun().get();
        // Draining the main looper delivers the ad SDK's queued answer; the test expects a
        // failure, which leads to the fallback.
        shadowOf(Looper.getMainLooper()).idle();
        AppStartTest.followFallback(splash);
    }

    @Test
    public void adDismissedWhileResumedFallsBack() throws Exception {
        SplashActivity splash = laterRun().get();
        // Calling onAdDismissed directly, while still resumed, must also lead to the fallback.
        splash.onAdDismissed();
        AppStartTest.followFallback(splash);
    }

    @Test
    public void refusedPermissionsOpenAppSettings() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(100, shadowOf(splash).getLastRequestedPermission().requestCode);
        // A fresh setup is expected to ask for four permissions at once.
        assertEquals(4, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);

        // Denying one permission is expected to show a long toast, open this app's settings page
        // and finish the splash.
        splash.onRequestPermissionsResult(100, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backAndHomeKeysDoNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // onKeyDown returns true for both Back and Home, so both keys are consumed and the
        // activity stays open.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void logoScreenStartsGameAfterThreeSeconds() throws Exception {
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        // A real sleep is needed because the logo delay runs on wall-clock time; 3.5 s leaves
        // margin over the 3 s before the looper is drained.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppActivity.class.getName(), shadowOf(logo).getNextStartedActivity().getComponent().getClassName());
        assertTrue(logo.isFinishing());
    }

    @Test
    public void toastIsMadeOnceAndShowsEachText() {
        // Clearing the static toast first keeps the test independent of earlier tests.
        ToastUtils.toast = null;
        ToastUtils.showToast("one");
        Toast first = ToastUtils.toast;
        ToastUtils.showToast("two", Toast.LENGTH_LONG);
        // The second call reuses the same Toast and only replaces its text.
        assertSame(first, ToastUtils.toast);
        assertEquals("two", ShadowToast.getTextOfLatestToast());
    }
}
