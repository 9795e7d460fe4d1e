/*
 * Robolectric tests drive HomeActivity against the test backend that TestSupport sets up, with a
 * logged-in session and reset AppConfig statics prepared before each test. The first test checks
 * the start-up effects in the order they surface: a stored skip URL opens BrowserActivity and is
 * then cleared, the update dialog's confirm button launches a view intent for the APK, and each
 * tab click moves the pager and recolours every tab's icon and label. The other tests check that a
 * current version name yields no dialog at all, and that back must be pressed twice within the
 * exit window to finish the activity and kill the process.
 */
package com.velvoro.jyb.home;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.okhttp.Dispatcher;
import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.TestSupport;
import com.velvoro.jyb.common.activity.BrowserActivity;
import com.velvoro.jyb.common.api.BaseApiClient;
import com.velvoro.jyb.home.activity.HomeActivity;
import com.velvoro.jyb.home.widget.UpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home shell (tabs, update check, skip URL, back twice to exit). */
@RunWith(RobolectricTestRunner.class)
public class HomeShellJobTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.useBackend();
        TestSupport.login("13800138001", "abc12345");
        // Both values are static fields on AppConfig, so each test sets them explicitly and does
        // not depend on what an earlier test left behind.
        AppConfig.SHOW_UPDATE_DIALOG_FLAG = false;
        AppConfig.setSkipUrl(null);
    }

    @Test
    public void homeOpensTheSkipUrlOffersTheUpdateAndSwitchesTabs() {
        String skip = AppConfig.BASE_H5_URL + "index.html#!/aboutUs";
        // The skip URL must be stored before the activity is built, because the test expects the
        // browser launch to be queued as soon as setup returns.
        AppConfig.setSkipUrl(skip);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(skip, browser.getStringExtra(BrowserActivity.EXTRA_URL));
        // After it is used, the skip URL reads back as an empty string rather than null; the
        // second launch at the end of this test relies on that to start nothing.
        assertEquals("", AppConfig.getSkipUrl());

        // The update check completes asynchronously, so the test polls until the latest dialog is
        // an UpdateDialog before clicking its confirm button.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        update.findViewById(R.id.dialog_update_confirm).performClick();
        assertFalse(update.isShowing());
        Intent download = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The intent's data is the APK address rooted at BASE_HOST_URL, and confirming also
        // dismisses the dialog, as the earlier assertion shows.
        assertEquals(AppConfig.BASE_HOST_URL + "files/jyb-1.1.0.apk", download.getDataString());
        System.out.println("reached update " + download.getDataString());

        ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
        int[][] tabs = {{R.id.tab1, R.id.tab1_pic, R.id.tab1_txt, R.drawable.icon_tab_home_sel},
                {R.id.tab2, R.id.tab2_pic, R.id.tab2_txt, R.drawable.icon_tab_find_sel},
                {R.id.tab3, R.id.tab3_pic, R.id.tab3_txt, R.drawable.icon_tab_mine_sel}};
        int selected = ContextCompat.getColor(home, R.color.home_tab_text_selected);
        int normal = ContextCompat.getColor(home, R.color.gray_99);
        // Visiting the tabs in the order 2, 1, 0 ends on the first tab, so every tab, the first
        // included, is checked after a switch to it rather than only in its start-up state.
        for (int i : new int[]{2, 1, 0}) {
            home.findViewById(tabs[i][0]).performClick();
            assertEquals(i, pager.getCurrentItem());
            for (int j = 0; j < 3; j++) {
                ImageView pic = (ImageView) home.findViewById(tabs[j][1]);
                TextView txt = (TextView) home.findViewById(tabs[j][2]);
                // Only the chosen tab's icon comes from its _sel drawable; for example, with i = 2
                // the third icon is created from icon_tab_mine_sel while the first two are not,
                // and only the third label has the selected colour.
                assertEquals(j == i, shadowOf(pic.getDrawable()).getCreatedFromResId() == tabs[j][3]);
                assertEquals(j == i ? selected : normal, txt.getCurrentTextColor());
            }
        }
        System.out.println("reached tabs");

        // A second launch, with the skip URL now empty, must start nothing once pending work
        // settles, so the skip URL is used once only.
        Robolectric.buildActivity(HomeActivity.class).setup();
        TestSupport.settle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void noUpdateDialogWhenTheVersionIsCurrent() {
        // Setting the installed version name to the offered version plus an "-rc" suffix must
        // count as current, so after settling no dialog of any kind is shown.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1.0-rc";
        Robolectric.buildActivity(HomeActivity.class).setup();
        TestSupport.settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // the clock starts near 0; a device has been up for longer than the 2 s window
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // 2.1 s after the first press is outside the window, so this press counts as a first press
        // again: it shows the same toast and the activity keeps running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        ShadowToast.reset();
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // 1.5 s after the previous press is inside the window, so this press finishes the activity
        // and kills the process.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
