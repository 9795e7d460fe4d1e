package com.velvoro.jyb;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: the backend stand-in in-process (or the one given by -Dbackend.url), and waiting for
 * callbacks that OkHttp's thread posts to the main looper.
 */
public final class TestSupport {
    private static BackendServer server;

    private TestSupport() {
    }

    /** Starts the stand-in once for the JVM (a fresh seed for every test class is not needed) and points the app at it. */
    public static synchronized String useBackend() {
        String url = System.getProperty("backend.url");
        if (url == null || url.isEmpty()) {
            if (server == null) {
                server = BackendServer.start(0, TestSupport.class.getResourceAsStream("/server/seed.json"));
            }
            url = server.baseUrl();
        }
        AppConfig.setBaseHostUrl(url);
        return url;
    }

    public static BackendServer server() {
        useBackend();
        return server;
    }

    public static void waitFor(BooleanSupplier done) {
        // counted, not timed: the app's packages (and so this one) run on Robolectric's clock
        int tries = 0;
        while (!done.getAsBoolean()) {
            if (++tries > 1000) {
                throw new AssertionError("timed out waiting for a main-thread callback");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the activity starts another one and returns that intent. */
    public static Intent waitForStarted(Activity activity) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    public static String waitForToast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
