/*
 * End-to-end start: the app is launched through the manifest's launcher activity with all four
 * permissions granted, then followed through the splash fallback to the game activity.
 * followFallback is shared with AppScreensTest. It sleeps on real time before each drain of the
 * main looper, and it prints each screen it reaches.
 */
package zhangyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oppo.mobad.api.MobAdManager;
import com.zhangyu.laoyoudazuozhan.nearme.gamecenter.R;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a phone does (the README's start command) and follows it to the game screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Waits for the splash fallback's real timers (3 s, then 2 s) and checks each step. */
    static void followFallback(Activity splash) throws InterruptedException {
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        // After the first delay the view stub is gone, and the content's first child holds an
        // ImageView, the splash image.
        assertNull(splash.findViewById(R.id.viewStub));
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof ImageView);
        System.out.println("screen: splash image");
        // A second 2.5 s wait covers the 2 s step that starts the game activity and finishes the
        // splash.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building AppActivity from the captured intent checks that the game screen can actually
        // be created.
        Activity game = Robolectric.buildActivity(AppActivity.class, next).setup().get();
        System.out.println("screen: " + game.getClass().getSimpleName());
    }

    @Test
    public void applicationFromTheManifestStartsTheSdks() {
        // The Robolectric application is expected to be the one MainApplication holds, with the ad
        // SDK already initialised during application start.
        assertSame(RuntimeEnvironment.getApplication(), MainApplication.getApplication());
        assertTrue(MobAdManager.getInstance().isInitialised());
    }

    @Test
    public void firstRunShowsSplashImageThenGame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.ACCESS_FINE_LOCATION);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves the launcher activity from the manifest rather than naming it, so the test
        // starts whatever a phone would start.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(app, info.activityInfo.name);
        ActivityController<? extends Activity> splash =
                Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup();
        System.out.println("screen: " + splash.get().getClass().getSimpleName());

        // The first-run flag is expected to be written during splash start-up.
        assertTrue(app.getSharedPreferences("", 0).contains("First"));
        followFallback(splash.get());
    }
}
