/*
 * Robolectric tests of the ad helpers: a channel task over a fake package manager, a static
 * listener registry keyed by string, and a video cache kept under external storage. Each test
 * first sets Android state through shadows, then checks the helpers' answers, including empty
 * keys, null listeners, unknown packages and unmounted storage.
 */
package com.oppo.mobad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;

import com.oppo.mobad.biz.ui.listener.f;
import com.oppo.mobad.tasks.c;
import com.oppo.mobad.utils.b;
import com.oppo.mobad.utils.e;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Installs a fake package and records a store as its installer before the task is built, so
     * the task's lookups see both.
     */
    private c channelTaskWithGameInstalled() {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        shadowOf(app.getPackageManager()).installPackage(game);
        app.getPackageManager().setInstallerPackageName("com.example.game", "com.example.store");
        return new c(app);
    }

    @Test
    public void packageChannelIsTheInstallerOfAnInstalledPackage() {
        c task = channelTaskWithGameInstalled();
        assertEquals("com.example.store", task.a("com.example.game"));
        // Unknown and empty package names are expected to give an empty string, not null.
        assertEquals("", task.a("com.example.missing"));
        assertEquals("", task.a(""));
    }

    @Test
    public void asyncPackageChannelCallsTheListener() throws Exception {
        c task = channelTaskWithGameInstalled();
        // Array slots let the anonymous listener hand values back, since captured locals must be
        // effectively final.
        final String[] answer = new String[2];
        final CountDownLatch done = new CountDownLatch(1);
        task.a("com.example.game", new com.oppo.mobad.b.b() {
            @Override
            public void b(String pkg, String channel) {
                answer[0] = pkg;
                answer[1] = channel;
                done.countDown();
            }
        });
        // Waits up to 2 seconds for the callback; await returns false if it never fires.
        assertTrue(done.await(2, TimeUnit.SECONDS));
        assertEquals("com.example.game", answer[0]);
        assertEquals("com.example.store", answer[1]);
    }

    @Test
    public void listenersAreKeptByKey() {
        f video = new f() {
        };
        com.oppo.cmn.module.ui.webview.a.c web = new com.oppo.cmn.module.ui.webview.a.c() {
        };
        b.a("video", video);
        b.a("page", web);
        // An empty key and a null listener are expected not to be kept: both lookups below give
        // null.
        b.a("", video);
        b.a("none", (f) null);
        assertSame(video, b.a("video"));
        assertSame(web, b.c("page"));
        assertNull(b.a(""));
        assertNull(b.a("none"));

        // Removing by key is expected to clear each entry from its own map.
        b.b("video");
        b.d("page");
        assertNull(b.a("video"));
        assertNull(b.c("page"));
    }

    @Test
    public void cachedVideoIsFoundCheckedAndProxied() throws Exception {
        // The cache is expected to work only while external storage reports mounted; the last step
        // switches it off.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String url = "http://example.com/ad.mp4";
        File cached = new File(e.a(url));
        assertEquals(new File(e.a()), cached.getParentFile());
        assertTrue(cached.getParentFile().mkdirs());
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write("abc".getBytes("UTF-8"));
        }

        // The expected hash is the MD5 of the three bytes abc written above; a different hash must
        // not match.
        assertTrue(e.a(url, "900150983cd24fb0d6963f7d28e17f72"));
        assertFalse(e.a(url, "00000000000000000000000000000000"));
        // The cache is expected to report 3 bytes and 1 file, the single file written above.
        assertEquals(3, e.b());
        assertEquals(1, e.c());
        assertEquals(Uri.fromFile(cached).toString(), e.a(app, url));
        assertEquals("http://example.com/other.mp4", e.a(app, "http://example.com/other.mp4"));
        assertEquals("", e.a((android.content.Context) null, url));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // With storage removed, the same file is expected to fail the check.
        assertFalse(e.a(url, "900150983cd24fb0d6963f7d28e17f72"));
    }
}
