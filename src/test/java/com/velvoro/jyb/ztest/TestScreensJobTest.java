/*
 * Robolectric tests of the test menu and of each screen it opens. A menu click only records an
 * intent, so the intent is read with TestSupport.waitForStarted and used to build the target
 * activity. The list pages in steps of 10 up to 35 rows and can be pulled to refresh. The grid
 * holds 30 cells in 3 columns. The image screen loads from a file, a URL and a resource, and the
 * web button loads the H5 index page. There is no network, so the URL image is written into
 * Glide's disk cache before it is loaded.
 */
package com.velvoro.jyb.ztest;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.TestSupport;
import com.velvoro.jyb.common.activity.BrowserActivity;
import com.velvoro.jyb.ztest.activity.TestActivity;
import com.velvoro.jyb.ztest.activity.TestGlideActivity;
import com.velvoro.jyb.ztest.activity.TestListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The test menu opens the list, grid, image-loading and web screens. */
@RunWith(RobolectricTestRunner.class)
public class TestScreensJobTest {

    private static final String URL = "http://img5q.duitang.com/uploads/item/201406/12/20140612194320_VAZ8T.thumb.700_0.jpeg";

    @Test
    public void theMenuOpensTheListGridImageAndWebScreens() {
        TestSupport.useBackend();
        TestActivity menu = Robolectric.buildActivity(TestActivity.class).setup().get();

        menu.findViewById(R.id.test_list_btn).performClick();
        TestListActivity list = Robolectric.buildActivity(TestListActivity.class,
                TestSupport.waitForStarted(menu)).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.base_recycler_view);
        // Only the first page of 10 rows is loaded when the screen opens.
        assertEquals(10, rows.getAdapter().getItemCount());
        System.out.println("reached list " + text(rows.getChildAt(0)));

        menu.findViewById(R.id.test_grid_btn).performClick();
        TestListActivity grid = Robolectric.buildActivity(TestListActivity.class,
                TestSupport.waitForStarted(menu)).setup().get();
        RecyclerView cells = (RecyclerView) grid.findViewById(R.id.test_grid_recycler);
        assertEquals(30, cells.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) cells.getLayoutManager()).getSpanCount());
        System.out.println("reached grid " + text(cells.getChildAt(0)));

        menu.findViewById(R.id.test_glide_btn).performClick();
        TestGlideActivity glide = Robolectric.buildActivity(TestGlideActivity.class,
                TestSupport.waitForStarted(menu)).setup().get();
        glide.findViewById(R.id.btn_load_resource).performClick();
        assertEquals("LoadSuccess", TestSupport.waitForToast());
        assertNotNull(((ImageView) glide.findViewById(R.id.target_view)).getDrawable());
        System.out.println("reached image screen, resource loaded");

        menu.findViewById(R.id.test_web_btn).performClick();
        BrowserActivity web = Robolectric.buildActivity(BrowserActivity.class,
                TestSupport.waitForStarted(menu)).setup().get();
        WebView view = (WebView) web.findViewById(R.id.base_web_view);
        // The web button opens BrowserActivity on AppConfig.BASE_H5_URL plus "index.html", as
        // TestUiGoto.gotoTestWeb does.
        assertEquals(AppConfig.BASE_H5_URL + "index.html", shadowOf(view).getLastLoadedUrl());
        System.out.println("reached web " + shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void theListPagesToItsShortLastPageRefreshesAndTellsTheTappedRow() {
        TestListActivity list = Robolectric.buildActivity(TestListActivity.class, open(R.id.test_list_btn)).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.base_recycler_view);
        // Scrolling to the last row loads the next page of up to 10 rows: 10 becomes 20, then 30,
        // then 35. The fourth scroll stays at 35 because the short last page of 5 ends the data.
        for (int expected : new int[]{20, 30, 35, 35}) {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected, rows.getAdapter().getItemCount());
        }
        View last = rows.getChildAt(rows.getChildCount() - 1);
        assertEquals("第 35 行", text(last));
        last.performClick();
        assertEquals("第 35 行", ShadowToast.getTextOfLatestToast());

        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // A drag from y 10 to y 300 with the list at the top is a pull-down gesture, which reloads
        // the first page and leaves 10 rows.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, rows.getAdapter().getItemCount());
        // Row 9 is the last row of the reloaded page, so reaching it loads the second page again.
        rows.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, rows.getAdapter().getItemCount());
    }

    @Test
    public void imageLoaderReportsErrorAndSuccessAndClearCacheDropsTheCachedImage() throws Exception {
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        TestGlideActivity glide = Robolectric.buildActivity(TestGlideActivity.class, open(R.id.test_glide_btn)).setup().get();
        // Threads that are new since the screen was built and carry a default "Thread-" name are
        // joined. This keeps the cache clearing from running over the file and cache writes below.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(t) && t.getName().startsWith("Thread-")) {
                t.join(5000); // the disk-cache clearing on entry
            }
        }
        assertEquals("LoadError", press(glide, R.id.btn_load_file));
        // The file button loads this path on external storage. The load failed above because the
        // file did not exist yet.
        File jpg = new File(Environment.getExternalStorageDirectory(), "AdbImgCache/test.jpg");
        jpg.getParentFile().mkdirs();
        copyPng(jpg);
        assertEquals("LoadSuccess", press(glide, R.id.btn_load_file));

        // the url's download as an earlier load left it in Glide's disk cache (there is no network here)
        DiskCache cache = DiskLruCacheWrapper.get(Glide.getPhotoCacheDir(glide), DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
        // Only the URL's UTF-8 bytes go into the digest, so this key matches the entry that the
        // URL load button looks up, as the "LoadSuccess" toast that follows confirms.
        Key key = digest -> digest.update(URL.getBytes("UTF-8"));
        // copyPng serves as the cache writer: true commits the copied bytes, and false on an
        // IOException leaves no entry.
        cache.put(key, file -> copyPng(file));
        assertEquals("LoadSuccess", press(glide, R.id.btn_load_bimap));
        press(glide, R.id.btn_del_bimap);
        // The clear button must remove the entry written above.
        assertNull(cache.get(key));

        ImageView target = (ImageView) glide.findViewById(R.id.target_view);
        // The drawable is cleared first, so the wait can only end on a drawable set by the
        // animation button.
        target.setImageDrawable(null);
        glide.findViewById(R.id.btn_load_animid).performClick();
        TestSupport.waitFor(() -> target.getDrawable() != null);
    }

    /**
     * Builds a fresh menu for a test that needs one screen, clicks the button and returns the
     * recorded intent.
     */
    private static Intent open(int button) {
        TestActivity menu = Robolectric.buildActivity(TestActivity.class).setup().get();
        menu.findViewById(button).performClick();
        return TestSupport.waitForStarted(menu);
    }

    private static String press(TestGlideActivity glide, int button) {
        // Clearing old toasts makes waitForToast see only the toast from this click.
        ShadowToast.reset();
        glide.findViewById(button).performClick();
        // The clear button is not waited on for a toast, so it returns null at once rather than
        // running waitFor to its limit.
        return R.id.btn_del_bimap == button ? null : TestSupport.waitForToast();
    }

    /**
     * Copies the ad-welcome.png test resource over any existing file at the target, returning true
     * on success and false on an IOException.
     */
    private static boolean copyPng(File to) {
        try (InputStream png = TestScreensJobTest.class.getResourceAsStream("/server/files/ad-welcome.png")) {
            Files.copy(png, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The cast holds only while each row or cell view is itself a TextView.
     */
    private static String text(View row) {
        return ((TextView) row).getText().toString();
    }
}
