/*
 * Tests identity authentication and the SMS verification that follows it. It covers input checks,
 * the gender and birthday taken from the ID number, the resend countdown, and login through
 * entrance 1 (WeChat) and entrance 2. The helpers open the screens with the same extras ("Mobile",
 * "entrance") the tests expect the real callers to pass, and submit or confirm by filling fields
 * and clicking. AppConfig.OPENID and UNIONID are static and read by the screens, so each test sets
 * them itself. Request bodies are captured by an interceptor on the shared static OkHttp client
 * that is removed in finally.
 */
package com.velvoro.jyb.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.Interceptor;
import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.TestSupport;
import com.velvoro.jyb.common.api.BaseApiClient;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.home.activity.HomeActivity;
import com.velvoro.jyb.user.activity.IdentityAuthenticationActivity;
import com.velvoro.jyb.user.activity.MobileVerificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Identity authentication, then SMS verification (entrances 1 and 2) that logs in. */
@RunWith(RobolectricTestRunner.class)
public class IdentityAndSmsJobsTest {

    private static PrefUtils prefs() {
        return PrefUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The identity screen as LoginFragment (with the login mobile) or ChooseLoginFragment (null) opens it. */
    private static IdentityAuthenticationActivity identity(String mobile) {
        // "Mobile" is put even when null, which is how the screen is opened when there is no login
        // mobile.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentityAuthenticationActivity.class);
        intent.putExtra("Mobile", mobile);
        return Robolectric.buildActivity(IdentityAuthenticationActivity.class, intent).setup().get();
    }

    private static void submit(Activity screen, String name, String idNumber) {
        ((EditText) screen.findViewById(R.id.edit_identity_name)).setText(name);
        ((EditText) screen.findViewById(R.id.edit_identity_number)).setText(idNumber);
        screen.findViewById(R.id.bt_identity_next).performClick();
    }

    private static MobileVerificationActivity verification(String mobile, int entrance) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MobileVerificationActivity.class);
        intent.putExtra("entrance", entrance);
        intent.putExtra("Mobile", mobile);
        return Robolectric.buildActivity(MobileVerificationActivity.class, intent).setup().get();
    }

    private static void confirm(Activity screen, String code) {
        ((EditText) screen.findViewById(R.id.edit_MobileVerification)).setText(code);
        screen.findViewById(R.id.bt_MobileVerification_next).performClick();
    }

    @Test
    public void identityCheckSendsGenderAndBirthdayAndOpensSmsVerificationForTheAccountsMobile() {
        TestSupport.useBackend();
        AppConfig.OPENID = "o-new";
        List<JsonObject> sent = new ArrayList<>();
        // The spy copies each request body into an okio Buffer, parses it as JSON and records it
        // in order, then passes the request on unchanged. sent.get(0) is therefore the identity
        // request of the first submit.
        Interceptor spy = chain -> {
            Buffer body = new Buffer();
            chain.request().body().writeTo(body);
            sent.add(JsonParser.parseString(body.readUtf8()).getAsJsonObject());
            return chain.proceed(chain.request());
        };
        BaseApiClient.client.interceptors().add(spy);
        try {
            IdentityAuthenticationActivity screen = identity("13900139002");
            submit(screen, "王芳", "310104198506122460");
            Intent next = TestSupport.waitForStarted(screen);
            assertEquals(MobileVerificationActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(2, next.getIntExtra("entrance", 0));
            assertEquals("13900139002", next.getStringExtra("Mobile"));
            // The gender and birthday come from the ID number. Its 17th digit is 6, which is even,
            // so the gender is "0". Digits 7 to 14 give the birthday 19850612.
            assertEquals("0", sent.get(0).get("gender").getAsString());
            assertEquals("19850612", sent.get(0).get("birthday").getAsString());
            assertEquals("o-new", sent.get(0).get("openId").getAsString());
            System.out.println("reached " + next.getComponent().getShortClassName());

            // from WeChat login (no login mobile): an odd 17th digit is male, the mobile is the account's
            screen = identity(null);
            submit(screen, "李明", "110101199003071233");
            next = TestSupport.waitForStarted(screen);
            assertEquals("13800138001", next.getStringExtra("Mobile"));
            assertEquals("1", sent.get(1).get("gender").getAsString());
        } finally {
            BaseApiClient.client.interceptors().remove(spy);
        }
    }

    @Test
    public void identityCheckRefusesBadInputAndAnotherAccountsIdentity() {
        TestSupport.useBackend();
        IdentityAuthenticationActivity screen = identity("13800138001");
        // Each case breaks one rule: an empty name, 17 digits, February 30 as the date, and a
        // wrong final check digit. Each is refused with its own toast before any request.
        String[][] cases = {
                {"", "310104198506122460", "请输入姓名"},
                {"王芳", "31010419850612246", "身份证号码长度应该为18位"},
                {"王芳", "310104198502302460", "身份证日期无效"},
                {"王芳", "310104198506122461", "身份证无效，不是合法的身份证号码"}};
        for (String[] c : cases) {
            submit(screen, c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        submit(screen, "王芳", "310104198506122460");
        // A valid ID whose account mobile differs from the given login mobile is refused by the
        // server, and no screen opens.
        assertEquals("登录手机号与账户预留的手机号不同", TestSupport.waitForToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void smsVerificationCountsDownAndTheRightCodeLogsInAndClosesEveryScreen() {
        TestSupport.useBackend();
        AppConfig.OPENID = null; // after a password login there is no WeChat openid
        AppConfig.UNIONID = null;
        IdentityAuthenticationActivity identity = identity("13900139002");
        submit(identity, "王芳", "310104198506122460");
        MobileVerificationActivity screen = Robolectric.buildActivity(MobileVerificationActivity.class,
                TestSupport.waitForStarted(identity)).setup().get();
        assertEquals("13900139002", ((TextView) screen.findViewById(R.id.tv_MobileVerification)).getText().toString());

        TextView send = (TextView) screen.findViewById(R.id.bt_MobileVerification_send);
        send.performClick();
        // Right after the click the button shows a sending state and is disabled. Once the send
        // succeeds the countdown starts at 60s.
        assertEquals("正在发送", send.getText().toString());
        assertFalse(send.isEnabled());
        TestSupport.waitFor(() -> "60s".equals(send.getText().toString()));
        // 30 simulated seconds take 60s down to 30s. 31 more pass zero, and the button offers a
        // resend and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30s", send.getText().toString());
        assertFalse(send.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("重新发送", send.getText().toString());
        assertTrue(send.isEnabled());

        // The right code logs in, stores the account's login info in PrefUtils and opens
        // HomeActivity. The identity screen and the SMS screen both finish.
        confirm(screen, TestSupport.server().lastSmsCode("13900139002"));
        Intent next = TestSupport.waitForStarted(screen);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(prefs().isLogin());
        assertEquals("R10002", prefs().getLoginInfo().getRegCode());
        assertEquals("0", prefs().getLoginInfo().getApprovedStatus());
        assertTrue(identity.isFinishing());
        assertTrue(screen.isFinishing());
        System.out.println("reached " + next.getComponent().getShortClassName());
    }

    @Test
    public void aSendErrorLetsTheUserSendAgain() {
        TestSupport.useBackend();
        MobileVerificationActivity screen = verification("13600136000", 2);
        TextView send = (TextView) screen.findViewById(R.id.bt_MobileVerification_send);
        send.performClick();
        // The server refuses to send to an unregistered number. The button goes straight back to
        // its resend label and is enabled, with no countdown.
        assertEquals("该手机号未注册", TestSupport.waitForToast());
        assertEquals("重新发送", send.getText().toString());
        assertTrue(send.isEnabled());
    }

    @Test
    public void entranceOneNeedsTheWeChatOpenIdAndAWrongCodeIsRefused() {
        TestSupport.useBackend();
        AppConfig.OPENID = null;
        MobileVerificationActivity screen = verification("13800138001", 1);
        // With no OpenID, entrance 1 refuses the code at once, before any request. That is why the
        // toast is read directly rather than waited for.
        confirm(screen, "123456");
        assertEquals("微信授权失败,请重新授权", ShadowToast.getTextOfLatestToast());

        AppConfig.OPENID = "o-new";
        AppConfig.UNIONID = "union-o-new";
        screen.findViewById(R.id.bt_MobileVerification_send).performClick();
        TestSupport.waitFor(() -> TestSupport.server().lastSmsCode("13800138001") != null);
        String code = TestSupport.server().lastSmsCode("13800138001");
        ShadowToast.reset();
        // The wrong code is chosen so it can never match the one sent. It is refused and nothing
        // is logged in. The real code then logs in and the server stores the OpenID on the
        // account.
        confirm(screen, code.equals("000000") ? "000001" : "000000");
        assertEquals("短信验证码错误", TestSupport.waitForToast());
        assertFalse(prefs().isLogin());

        confirm(screen, code);
        Intent next = TestSupport.waitForStarted(screen);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("R10001", prefs().getLoginInfo().getRegCode());
        assertEquals("o-new", TestSupport.server().user("13800138001").get("openId").getAsString());
    }
}
