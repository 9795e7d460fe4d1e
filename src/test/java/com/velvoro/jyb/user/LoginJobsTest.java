/*
 * Drives the login screen under Robolectric: each test calls TestSupport.useBackend, builds
 * LoginActivity, then either types a mobile and password or plays a WeChat authorization reply,
 * and checks the next started activity and what PrefUtils holds. passwordLogin clicks the
 * mobile-login button first, so the form page is showing before its fields are filled. The WeChat
 * tests set the static AppConfig.OPENID to null first, because weChatReplies waits for it to
 * become non-null. They also add an OkHttp interceptor to the shared BaseApiClient.client for one
 * reply only and remove it in a finally block.
 */
package com.velvoro.jyb.user;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.TestSupport;
import com.velvoro.jyb.common.api.BaseApiClient;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.home.activity.HomeActivity;
import com.velvoro.jyb.user.activity.IdentityAuthenticationActivity;
import com.velvoro.jyb.user.activity.LoginActivity;
import com.velvoro.jyb.user.fragment.ChooseLoginFragment;
import com.velvoro.jyb.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mobile + password login, and WeChat login, on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Looked up again on each call against the Robolectric application, so each check reads the
     * login state the app has just written.
     */
    private static PrefUtils prefs() {
        return PrefUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    private static LoginActivity loginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // setup() runs create, start and resume; idling the main looper then runs work posted
        // during those steps before any view is queried.
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** Opens the password page from the choice page, types and taps 立即登录. */
    private static void passwordLogin(LoginActivity login, String mobile, String password) {
        login.findViewById(R.id.user_mobile_login_btn).performClick();
        // Page 1 of the viewpager is the password form; this fails fast if the mobile-login button
        // stops switching pages.
        assertEquals(1, ((ViewPager) login.findViewById(R.id.viewpager)).getCurrentItem());
        ((EditText) login.findViewById(R.id.user_login_uname)).setText(mobile);
        ((EditText) login.findViewById(R.id.user_login_pwd)).setText(password);
        login.findViewById(R.id.user_login_btn).performClick();
    }

    @Test
    public void passwordLoginStoresTheLoginAndOpensHome() {
        TestSupport.useBackend();
        LoginActivity login = loginScreen();
        passwordLogin(login, "13800138001", "abc12345");
        // The login request finishes asynchronously, so the test waits for the started Intent
        // instead of reading it right after the click.
        Intent next = TestSupport.waitForStarted(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(prefs().isLogin());
        assertEquals("R10001", prefs().getLoginInfo().getRegCode());
        // After a successful login the screen finishes itself, so Back cannot return to it.
        assertTrue(login.isFinishing());
        System.out.println("reached " + next.getComponent().getShortClassName());
    }

    @Test
    public void passwordLoginChecksItsFieldsAndShowsTheServersRefusal() {
        TestSupport.useBackend();
        LoginActivity login = loginScreen();
        // Each row holds mobile, password and the expected toast: an empty mobile, a 10-digit
        // mobile, an empty password, 5 characters and 21 characters. The toast is read straight
        // after the click, so each message is expected without waiting for the network.
        String[][] cases = {
                {"", "abc12345", "请填写手机号码"},
                {"1380013800", "abc12345", "请填写正确的手机号码"},
                {"13800138001", "", "请填写密码"},
                {"13800138001", "abc12", "密码不能少于6位"},
                {"13800138001", "abc123456789012345678", "密码不能超过20位"}};
        for (String[] c : cases) {
            passwordLogin(login, c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // Clears the validation toasts, so the next toast that waitForToast sees is the server's
        // answer.
        ShadowToast.reset();
        // A well-formed password that differs from the working one in its last digit, so it passes
        // local checks and is refused by the server.
        passwordLogin(login, "13800138001", "abc12346");
        assertEquals("手机号或密码错误", TestSupport.waitForToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(prefs().isLogin());
    }

    @Test
    public void anAccountNotYetApprovedGoesToIdentityAuthenticationWithItsMobile() {
        TestSupport.useBackend();
        LoginActivity login = loginScreen();
        // This account's login is answered by sending the user to identity authentication, with
        // the typed mobile passed as the "Mobile" extra and no login stored.
        passwordLogin(login, "13900139002", "xyz67890");
        Intent next = TestSupport.waitForStarted(login);
        assertEquals(IdentityAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900139002", next.getStringExtra("Mobile"));
        assertFalse(prefs().isLogin());
    }

    /** Taps 微信登录; the test clock starts near 0, so first let the button's 3 s double-tap guard pass. */
    private static void weChatButton(LoginActivity login) {
        // The paused main looper's clock only moves when idled, so advancing 4 s lets a click pass
        // a 3 s guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        login.findViewById(R.id.user_wenxin_login_btn).performClick();
    }

    /** Acts as the WeChat app: hands the receiver an approved auth reply carrying the code. */
    private static void weChatReplies(String code) {
        // Requests to any other host pass through unchanged; requests to api.weixin.qq.com are
        // rebuilt as BASE_HOST_URL plus sns/oauth2/access_token with the original query string, so
        // the code and other parameters reach the configured backend.
        Interceptor toStandIn = chain -> {
            Request request = chain.request();
            if (!"api.weixin.qq.com".equals(request.httpUrl().host())) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder()
                    .url(AppConfig.BASE_HOST_URL + "sns/oauth2/access_token?" + request.httpUrl().query()).build());
        };
        // The interceptor list belongs to the shared client, so the finally block must remove it
        // even when an assertion fails; otherwise later tests would keep redirecting WeChat calls.
        BaseApiClient.client.interceptors().add(toStandIn);
        try {
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = code;
            // onResp is called directly with ERR_OK and the code, as the WeChat SDK would call it
            // after the user approves.
            entry.onResp(resp);
            assertTrue(entry.isFinishing());
            // Waiting inside the try keeps the interceptor in place until the token exchange has
            // run.
            TestSupport.waitFor(() -> AppConfig.OPENID != null); // set by ChooseLoginFragment from the event
        } finally {
            BaseApiClient.client.interceptors().remove(toStandIn);
        }
    }

    @Test
    public void weChatLoginOfABoundAccountOpensHome() {
        TestSupport.useBackend();
        // Clears the value a previous test may have left, otherwise the wait in weChatReplies
        // would pass at once.
        AppConfig.OPENID = null;
        LoginActivity login = loginScreen();
        weChatButton(login);
        assertEquals("正在启动微信授权", ShadowToast.getTextOfLatestToast());
        // The click sets the static WXapi before the request is sent, even though the request
        // itself is then turned down.
        assertNotNull(ChooseLoginFragment.WXapi);
        // no WeChat app is installed here, so the SDK turns the request down after it was sent
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));

        // The code wx-openid-1 stands for a bound account: the test expects union id
        // union-openid-1 and regCode R10003 to be stored.
        weChatReplies("wx-openid-1");
        Intent next = TestSupport.waitForStarted(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("union-openid-1", AppConfig.UNIONID);
        assertTrue(prefs().isLogin());
        assertEquals("R10003", prefs().getLoginInfo().getRegCode());
        assertTrue(login.isFinishing());
        System.out.println("reached " + next.getComponent().getShortClassName());
    }

    @Test
    public void weChatLoginOfAnUnboundWeChatGoesToIdentityAuthentication() {
        TestSupport.useBackend();
        AppConfig.OPENID = null;
        LoginActivity login = loginScreen();
        weChatButton(login);
        // A code the backend does not know is treated as an unbound WeChat account.
        weChatReplies("a-new-code");
        Intent next = TestSupport.waitForStarted(login);
        assertEquals(IdentityAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getStringExtra("Mobile"));
        assertFalse(prefs().isLogin());
        // Unlike a successful login, the login screen stays open here and no mobile is passed on.
        assertFalse(login.isFinishing());
    }
}
