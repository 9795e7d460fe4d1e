/*
 * Runs StartActivity under Robolectric and checks which screen it starts next. Online, with the
 * test backend from TestSupport, the splash starts WelcomeActivity, and WelcomeActivity then
 * starts LoginActivity. With no active network the splash goes straight to LoginActivity and
 * toasts a no-network message. Both tests move the main looper's clock forward before expecting
 * the next screen, then poll through TestSupport.
 */
package com.velvoro.jyb;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.velvoro.jyb.home.activity.StartActivity;
import com.velvoro.jyb.home.activity.WelcomeActivity;
import com.velvoro.jyb.user.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The splash screen, then the welcome ad when online, the login screen when offline. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void onlineTheSplashLeadsToTheWelcomeAdAndOnToLogin() {
        // Starts a backend from the sample seed and points the app at it, so the online path gets
        // answers.
        TestSupport.useBackend();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Moves Robolectric's clock forward four seconds, so work the splash has delayed on the
        // main looper can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // waitForStarted keeps idling the looper and polling for a started activity. It gives up
        // with an AssertionError after 1000 tries.
        Intent next = TestSupport.waitForStarted(start);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        System.out.println("reached " + next.getComponent().getShortClassName());

        // Builds WelcomeActivity from the intent the splash sent, so it sees the same extras a
        // real start would give it.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // peekNextStartedActivity leaves the intent recorded, so getNextStartedActivity below
            // can still take it. Each try first moves the clock one second.
            return shadowOf(welcome).peekNextStartedActivity() != null;
        });
        Intent after = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), after.getComponent().getClassName());
        System.out.println("reached " + after.getComponent().getShortClassName());
    }

    @Test
    public void offlineTheSplashToastsAndOpensLogin() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active NetworkInfo makes the app's connectivity check report no network. This
        // test sets up no backend.
        shadowOf(cm).setActiveNetworkInfo(null);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = TestSupport.waitForStarted(start);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Compares the exact text of the latest toast, so any change to the message string breaks
        // the test.
        assertEquals("当前无网络，连接后重试", ShadowToast.getTextOfLatestToast());
    }
}
