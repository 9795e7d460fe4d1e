package com.velvoro.jyb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.Dispatcher;
import com.velvoro.jyb.common.api.BaseApiClient;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.user.api.UserApiClient;
import com.velvoro.jyb.user.dto.LoginDto;
import com.velvoro.jyb.user.entity.LoginEntity;
import com.velvoro.jyb.user.entity.LoginResult;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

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

    /**
     * Starts a fresh stand-in from the sample seed (so no test sees another's changes) and points the
     * app at it; with -Dbackend.url the app uses that backend instead.
     */
    public static String useBackend() {
        return useBackend(seed -> { });
    }

    /** As useBackend(), with the sample seed changed by edit first (for a case the sample lacks). */
    public static synchronized String useBackend(Consumer<JsonObject> edit) {
        String url = System.getProperty("backend.url");
        if (url == null || url.isEmpty()) {
            if (server != null) {
                server.stop();
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                    TestSupport.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
            edit.accept(seed);
            server = BackendServer.start(0, new ByteArrayInputStream(seed.toString().getBytes(StandardCharsets.UTF_8)));
            url = server.baseUrl();
        }
        AppConfig.setBaseHostUrl(url);
        return url;
    }

    /** The stand-in started by the last useBackend() (the SMS codes it "sent", its stored state). */
    public static BackendServer server() {
        return server;
    }

    /** Logs in through the app's own API client and stores the login as LoginFragment does. */
    public static LoginEntity login(String mobile, String password) {
        Context app = RuntimeEnvironment.getApplication();
        LoginDto dto = new LoginDto();
        dto.setMobile(mobile);
        dto.setLoginPwd(password);
        dto.setOpenId("");
        dto.setUnionId("");
        dto.setPushId(PrefUtils.getInstance(app).getPushId());
        final LoginEntity[] entity = new LoginEntity[1];
        UserApiClient.mobileLogin(app, dto, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                entity[0] = result.getResult();
            }
        });
        waitFor(() -> entity[0] != null);
        PrefUtils.getInstance(app).setLoginInfo(entity[0]);
        PrefUtils.getInstance(app).setIsLogin(true);
        return entity[0];
    }

    /** Idles until every request of the app's client has been answered and delivered. */
    public static void settle() {
        Dispatcher d = BaseApiClient.client.getDispatcher();
        do {
            waitFor(() -> d.getRunningCallCount() + d.getQueuedCallCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (d.getRunningCallCount() + d.getQueuedCallCount() != 0);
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
