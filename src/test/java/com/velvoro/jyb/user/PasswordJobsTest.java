/*
 * Covers password recovery: RetrievePasswordActivity sends and checks an SMS code,
 * ResetPasswordActivity sets the new password, and LoginActivity then signs in with it.
 * Robolectric only records startActivity calls, so each step takes the Intent one screen started
 * and builds the next screen from it by hand. Server effects are read through
 * TestSupport.server(): the last SMS code sent to a mobile and the stored user record with its
 * loginPwd.
 */
package com.velvoro.jyb.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.TestSupport;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.home.activity.HomeActivity;
import com.velvoro.jyb.user.activity.LoginActivity;
import com.velvoro.jyb.user.activity.ResetPasswordActivity;
import com.velvoro.jyb.user.activity.RetrievePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Retrieve the password by SMS code, reset it, and log in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest {

    private static PrefUtils prefs() {
        return PrefUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The intent may be null for a plain launch, or the Intent a reset screen started. After
     * idling, the mobile-login button is clicked so the password page is showing.
     */
    private static LoginActivity loginScreen(Intent intent) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.user_mobile_login_btn).performClick();
        return login;
    }

    /**
     * user_resert_uname takes the new password and user_resert_pwd the confirmation; the click
     * runs the checks and, when they pass, the request.
     */
    private static void reset(Activity screen, String password, String confirmation) {
        type(screen, R.id.user_resert_uname, password);
        type(screen, R.id.user_resert_pwd, confirmation);
        screen.findViewById(R.id.bt_reset_send).performClick();
    }

    @Test
    public void aCheckedCodeLeadsToResetAndTheNewPasswordLogsIn() {
        TestSupport.useBackend();
        LoginActivity login = loginScreen(null);
        // The forgot-password link only records an Intent, which is then used to build
        // RetrievePasswordActivity.
        login.findViewById(R.id.user_login_re_pwd).performClick();
        RetrievePasswordActivity retrieve = Robolectric.buildActivity(RetrievePasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();

        type(retrieve, R.id.user_retrieve_uname, "13800138001");
        TextView send = (TextView) retrieve.findViewById(R.id.tv_retrivepassword_send);
        send.performClick();
        // The send label changes at once; the 60s countdown only starts once the server has
        // answered, so waiting for it means a code was issued.
        assertEquals("正在发送", send.getText().toString());
        TestSupport.waitFor(() -> "60s".equals(send.getText().toString()));
        // The code is taken from what the server recorded for this mobile, so the test does not
        // depend on how codes are made.
        type(retrieve, R.id.user_retrieve_pwd, TestSupport.server().lastSmsCode("13800138001"));
        retrieve.findViewById(R.id.bt_retrieve_send).performClick();
        Intent next = TestSupport.waitForStarted(retrieve);
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        // A checked code stores the mobile in PrefUtils so the reset screen knows whose password
        // to change.
        assertEquals("13800138001", prefs().getLoginInfo().getMobile());
        assertTrue(retrieve.isFinishing());

        ResetPasswordActivity resetScreen = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        reset(resetScreen, "new12345", "new12345");
        next = TestSupport.waitForStarted(resetScreen);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("new12345", TestSupport.server().user("13800138001").get("loginPwd").getAsString());
        // A finished reset also closes the earlier login screen, not just itself.
        assertTrue(login.isFinishing());
        assertTrue(resetScreen.isFinishing());
        System.out.println("reached " + next.getComponent().getShortClassName());

        // Rebuilds the login screen from the Intent the reset screen started, as the app would
        // open it.
        login = loginScreen(next);
        type(login, R.id.user_login_uname, "13800138001");
        type(login, R.id.user_login_pwd, "new12345");
        login.findViewById(R.id.user_login_btn).performClick();
        assertEquals(HomeActivity.class.getName(), TestSupport.waitForStarted(login).getComponent().getClassName());
        assertTrue(prefs().isLogin());
    }

    @Test
    public void retrieveChecksTheMobileAndTheCode() {
        TestSupport.useBackend();
        RetrievePasswordActivity screen = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        // A 10-digit mobile is rejected before any code is requested.
        type(screen, R.id.user_retrieve_uname, "1380013800");
        screen.findViewById(R.id.tv_retrivepassword_send).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        type(screen, R.id.user_retrieve_pwd, "123456");
        screen.findViewById(R.id.bt_retrieve_send).performClick();
        // The check button validates the mobile first, so the same toast appears even though a
        // code was typed.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.user_retrieve_uname, "13800138001");
        type(screen, R.id.user_retrieve_pwd, "");
        screen.findViewById(R.id.bt_retrieve_send).performClick();
        assertEquals("短信验证码不能为空", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        type(screen, R.id.user_retrieve_pwd, "123456");
        screen.findViewById(R.id.bt_retrieve_send).performClick();
        // Mobile and code pass local checks, but no code was requested for this mobile, so the
        // refusal comes from the server; the reset above keeps the earlier toast from matching.
        assertEquals("请先获取短信验证码", TestSupport.waitForToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A refused check stores no mobile.
        assertNull(prefs().getLoginInfo().getMobile());
    }

    @Test
    public void resetChecksTheNewPasswordAndLogsOut() {
        TestSupport.useBackend();
        // Logging in first lets the test confirm that a successful reset logs the user out.
        TestSupport.login("13900139002", "xyz67890");
        ResetPasswordActivity screen = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        // Rows cover an empty password, 5 and 21 characters, a leading digit, a missing
        // confirmation and a mismatch. The 6-18 length message comes before the leading-letter
        // check, and the confirmation is checked only after the password passes.
        String[][] cases = {
                {"", "", "请输入6-18位字母数字密码"},
                {"a1234", "a1234", "请输入6-18位字母数字密码"},
                {"a12345678901234567890", "a12345678901234567890", "请输入6-18位字母数字密码"},
                {"123456", "123456", "密码必须以字母开头"},
                {"a123456", "", "请输入确认密码"},
                {"a123456", "a123457", "两次输入密码不一致"}};
        for (String[] c : cases) {
            reset(screen, c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the rejected inputs started another screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        reset(screen, "a123456", "a123456");
        assertEquals(LoginActivity.class.getName(), TestSupport.waitForStarted(screen).getComponent().getClassName());
        assertFalse(prefs().isLogin());
        // The server keeps the new password for this account, and the session stored in PrefUtils
        // is gone.
        assertEquals("a123456", TestSupport.server().user("13900139002").get("loginPwd").getAsString());
    }
}
