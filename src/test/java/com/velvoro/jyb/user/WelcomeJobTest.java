/*
 * Robolectric tests that drive WelcomeActivity against a backend started fresh by
 * TestSupport.useBackend, sometimes from an edited seed, so that no test sees another's data. Time
 * moves only when a test advances the main looper's clock, so each countdown second is played out
 * by hand with idle or idleFor. welcomeController is the shared entry point: it builds the screen
 * and returns once the countdown has ticked at least once. Each test checks which screen gets
 * started, and then idles for more than the whole countdown to prove that no second screen
 * follows.
 */
package com.velvoro.jyb.user;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.TestSupport;
import com.velvoro.jyb.common.activity.BrowserActivity;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.home.activity.HomeActivity;
import com.velvoro.jyb.home.activity.WelcomeActivity;
import com.velvoro.jyb.user.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The welcome ad, its 4 s countdown, skip, the ad tap, and an ad request that fails. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeJobTest {

    /**
     * Advances the main looper's clock and runs every task that falls due in that span, so the
     * countdown's ticks fire at once without real waiting.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Builds the welcome screen and waits until the countdown has ticked once after the ad image arrived. */
    private static WelcomeActivity welcome() {
        return welcomeController().get();
    }

    private static ActivityController<WelcomeActivity> welcomeController() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        TextView time = (TextView) welcome.get().findViewById(R.id.time);
        // Each check moves the clock on by 100 ms, on top of waitFor's own idle and 10 ms real
        // sleep, so the ad reply posted from OkHttp's thread and the first countdown tick can both
        // land. The loop ends once the text is no longer "4".
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !"4".equals(time.getText().toString());
        });
        return welcome;
    }

    @Test
    public void theAdCountsDownFourSecondsThenOpensLogin() {
        TestSupport.useBackend();
        WelcomeActivity welcome = welcome();
        TextView time = (TextView) welcome.findViewById(R.id.time);
        String shown = time.getText().toString();
        // Two more seconds must lower the shown number but must not end the countdown yet. peek
        // leaves the intent queue untouched for the next check.
        idle(2);
        assertTrue(Integer.parseInt(time.getText().toString()) < Integer.parseInt(shown));
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        // One further second ends the countdown, so LoginActivity has been started and the welcome
        // screen is finishing.
        idle(1);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        System.out.println("reached " + next.getComponent().getShortClassName());
    }

    @Test
    public void anAdImageThatFailsStillCountsDownAndBackStopsTheCountdown() {
        // The first ad in the seed's "ads" array gets an image path the backend cannot serve.
        // welcome() still returns, because it only waits for the countdown text to change.
        TestSupport.useBackend(seed -> seed.getAsJsonArray("ads").get(0).getAsJsonObject().addProperty("adImgUrl", "files/missing.png"));
        WelcomeActivity failed = welcome();
        idle(4);
        assertEquals(LoginActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());

        TestSupport.useBackend();
        ActivityController<WelcomeActivity> controller = welcomeController();
        // Back is pressed before the lifecycle is torn down. Five idle seconds are longer than the
        // countdown, so any timer still running would have started LoginActivity by then.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        idle(5);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void skipWhenLoggedInOpensHomeAtOnceAndOnlyOnce() {
        TestSupport.useBackend();
        // Set before the screen is built, so skip goes to HomeActivity instead of LoginActivity.
        PrefUtils.getInstance(RuntimeEnvironment.getApplication()).setIsLogin(true);
        WelcomeActivity welcome = welcome();
        welcome.findViewById(R.id.skip).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity already took Home off the queue, so a later entry could only come
        // from the countdown firing as well.
        idle(5);
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void anAdTapOpensTheAdUrlInTheBrowserUnlessItsIsLoginIsOne() {
        String base = TestSupport.useBackend();
        Application app = RuntimeEnvironment.getApplication();
        WelcomeActivity welcome = welcome();
        // The browser is started through the application context, which is why the intent is read
        // from the app's shadow and the welcome queue stays empty.
        welcome.findViewById(R.id.adImg).performClick();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(base + "h5/index.html#!/aboutUs", browser.getStringExtra(BrowserActivity.EXTRA_URL));
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        welcome.findViewById(R.id.skip).performClick(); // stops its countdown
        // Takes the screen opened by skip off the queue, so the second half starts with nothing
        // pending.
        shadowOf(app).getNextStartedActivity();

        // the same sample data, but the welcome ad's isLogin is "1"
        String own = TestSupport.useBackend(seed -> seed.getAsJsonArray("ads").get(0).getAsJsonObject().addProperty("isLogin", "1"));
        welcome = welcome();
        welcome.findViewById(R.id.adImg).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // With isLogin "1" the ad URL is not opened. It is kept as AppConfig's skip URL while
        // LoginActivity opens.
        assertEquals(own + "h5/index.html#!/aboutUs", AppConfig.getSkipUrl());
        idle(5);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anAdRequestErrorGoesStraightOn() {
        TestSupport.useBackend();
        TestSupport.server().stop();
        // Built directly rather than through welcome(), which waits for a countdown tick. With the
        // server stopped the ad request fails, and the screen must go to LoginActivity and toast
        // the network error.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = TestSupport.waitForStarted(welcome);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("网络连接失败", TestSupport.waitForToast());
        idle(5);
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
