/*
 * Tests the Find tab's ad banner and its gift-insurance row. Before each test, a seed user logs in
 * and HomeActivity is switched to tab 1. Setup finds FindFragment and the ViewPager inside the
 * Banner, then waits until the banner holds the 4 ads from the backend and clears activity starts
 * recorded so far. The tests check that auto-play moves one page every three seconds and wraps
 * from the last page to the first. They also check that a tap opens the ad's URL in the browser,
 * that an ad without a URL ignores taps, that a reload keeps the same adapter and goes back to the
 * first page, and that auto-play stops once the activity is destroyed.
 */
package com.velvoro.jyb.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.TestSupport;
import com.velvoro.jyb.common.activity.BrowserActivity;
import com.velvoro.jyb.home.activity.HomeActivity;
import com.velvoro.jyb.home.fragment.FindFragment;
import com.velvoro.jyb.home.widget.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Find tab's ad banner (code "2", auto-play, taps) and its gift-insurance row. */
@RunWith(RobolectricTestRunner.class)
public class FindJobTest {

    /**
     * Shared by the tests and set in openFindTab. home stays a controller so
     * autoPlayStopsWithTheView can take it through pause, stop and destroy.
     */
    private ActivityController<HomeActivity> home;
    private FindFragment find;
    private ViewPager pager;

    @Before
    public void openFindTab() {
        TestSupport.useBackend();
        TestSupport.login("13800138001", "abc12345");
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        ViewPager tabs = (ViewPager) home.get().findViewById(R.id.viewpager);
        // Switches to the second tab with no animation, so FindFragment is added to the fragment
        // manager.
        tabs.setCurrentItem(1, false);
        // Keeps the last FindFragment found. If none is found, find stays null and the next line
        // throws.
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) {
                find = (FindFragment) f;
            }
        }
        // The banner's first child is the ViewPager whose current item and pages the tests read.
        pager = (ViewPager) ((Banner) find.getView().findViewById(R.id.banner)).getChildAt(0);
        // The ads arrive through an HTTP callback, so this polls until the adapter exists and
        // holds 4 pages.
        TestSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        // Drops starts recorded during setup, so later getNextStartedActivity calls see only what
        // a tap started.
        shadowOf(home.get()).clearNextStartedActivities();
    }

    @Test
    public void theBannerPlaysTheAdsAndATapOpensTheAdInTheBrowser() {
        assertEquals(0, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds of clock move the banner from page 0 to page 1.
        assertEquals(1, pager.getCurrentItem());
        currentPage().performClick();
        Intent browser = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The ad's stored URL is relative and is joined to BASE_HOST_URL.
        assertEquals(AppConfig.BASE_HOST_URL + "h5/index.html#!/branch", browser.getStringExtra(BrowserActivity.EXTRA_URL));
        System.out.println("reached " + browser.getStringExtra(BrowserActivity.EXTRA_URL));

        home.get().findViewById(R.id.linearlayout_setting_update).performClick();
        Intent gift = shadowOf(home.get()).getNextStartedActivity();
        // The gift page URL carries the logged-in user's regCode, R10001, and asks the browser to
        // take its title from the page.
        assertEquals(AppConfig.BASE_H5_URL + "#!/giveHome?userId=R10001", gift.getStringExtra(BrowserActivity.EXTRA_URL));
        assertTrue(gift.getBooleanExtra(BrowserActivity.EXTRA_TITLE_FROM_PAGE, false));
    }

    @Test
    public void autoPlayWrapsAnAdWithoutUrlIgnoresTapsAndALaterLoadOnlySwapsTheData() {
        // Five steps of three seconds give pages 1, 2, 3, then 0 when it wraps, then 1. A count of
        // 4 means no extra pages.
        for (int expected : new int[]{1, 2, 3, 0, 1}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(expected, pager.getCurrentItem());
        }
        // In the seed, page 3 is the ad without a URL, so tapping it starts nothing.
        pager.setCurrentItem(3, false); // the ad without a URL
        currentPage().performClick();
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        // the later load brings another URL for the second ad
        TestSupport.useBackend(seed -> seed.getAsJsonArray("ads").get(2).getAsJsonObject().addProperty("adUrl", "h5/index.html#!/userNotice"));
        // The adapter is kept to check that the reload swaps the data inside it rather than the
        // adapter itself.
        Object adapter = pager.getAdapter();
        // Calling initData directly loads the ads again from the restarted backend.
        find.initData();
        TestSupport.waitFor(() -> pager.getCurrentItem() == 0);
        assertSame(adapter, pager.getAdapter());
        assertEquals(4, pager.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the reload the banner starts again at page 0, and three seconds later page 1 shows
        // the ad with the changed URL.
        assertEquals(1, pager.getCurrentItem());
        currentPage().performClick();
        assertEquals(AppConfig.BASE_HOST_URL + "h5/index.html#!/userNotice",
                shadowOf(home.get()).getNextStartedActivity().getStringExtra(BrowserActivity.EXTRA_URL));
    }

    @Test
    public void autoPlayStopsWithTheView() {
        // Takes the activity through pause, stop and destroy. Ten seconds, more than three
        // auto-play periods, must then leave the page unchanged.
        home.pause().stop().destroy();
        int shown = pager.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(shown, pager.getCurrentItem());
    }

    /**
     * Returns the banner page that sits exactly at the pager's scroll position, that is, the page
     * fully in view. If no child lines up, it fails with an AssertionError.
     */
    private View currentPage() {
        // let the smooth scroll run out, then the draw pass that ends it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }
}
