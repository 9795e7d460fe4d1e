/*
 * Exercises the personal tab of HomeActivity and the settings, personal info, nickname and
 * feedback screens, with the backend chosen by TestSupport.useBackend. The @Before method logs in
 * 13800138001, so PrefUtils holds its LoginEntity; several tests edit that stored entity first to
 * steer what a screen shows or sends. openPersonalTab sets the home and personal fields that the
 * click, pick and text(int) helpers read, so it must run before them. Results are checked on
 * views, in toasts, in started Intents and in the server records from TestSupport.server().
 */
package com.velvoro.jyb.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.TestSupport;
import com.velvoro.jyb.common.activity.BrowserActivity;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.home.activity.HomeActivity;
import com.velvoro.jyb.user.activity.FeedBackActivity;
import com.velvoro.jyb.user.activity.LoginActivity;
import com.velvoro.jyb.user.activity.NickNameActivity;
import com.velvoro.jyb.user.activity.PersonalMessageActivity;
import com.velvoro.jyb.user.activity.RetrievePasswordActivity;
import com.velvoro.jyb.user.activity.SettingActivity;
import com.velvoro.jyb.user.entity.LoginEntity;
import com.velvoro.jyb.user.fragment.PersonalFragment;
import com.velvoro.jyb.user.utils.UserUiGoto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal tab, settings, personal info, nickname and feedback screens. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

    /**
     * Used both for PrefUtils lookups and for the external files folder that photo writes into.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by openPersonalTab; gotoPersonalOpensHomeOnThePersonalTab assigns it from the Intent it
     * receives instead.
     */
    private HomeActivity home;
    private PersonalFragment personal;

    /**
     * Runs before every test, so each starts with a fresh backend and a stored login for the same
     * account.
     */
    @Before
    public void logIn() {
        TestSupport.useBackend();
        TestSupport.login("13800138001", "abc12345");
    }

    // ---------------------------------------------------------------- personal tab

    @Test
    public void personalTabShowsTheUserAndUploadsAPickedAvatar() throws IOException {
        openPersonalTab();
        assertEquals("小明", text(R.id.username));
        // The mobile keeps its first 3 and last 4 digits with 4 masked in between.
        assertEquals("138****8001", text(R.id.tel));
        assertEquals("V 1.0.0", text(R.id.tv_setting_version));

        // The picture must be in the camera folder before the camera item (0) is chosen.
        photo("avatar.png", "/server/files/ad-find-2.png");
        pick(R.id.header_camera, 0);
        // The upload runs asynchronously, so the test polls for the success toast instead of
        // reading it once.
        TestSupport.waitFor(() -> "修改头像成功".equals(ShadowToast.getTextOfLatestToast()));
        String path = TestSupport.server().user("13800138001").get("partyImgPath").getAsString();
        assertTrue(path, path.startsWith("upload/"));
        // The path the server saved is also written to the stored LoginEntity, so the tab and
        // PrefUtils agree.
        assertEquals(path, stored().getPartyImgPath());
        System.out.println("reached avatar " + path);
    }

    @Test
    public void theAvatarComesFromTheStoredPathAndAFailedUploadShowsTheMessage() throws IOException {
        LoginEntity login = stored();
        login.setPartyImgPath("files/ad-find-1.png");
        // The path is stored before the tab opens, so the fragment loads this picture when it
        // first shows the avatar.
        PrefUtils.getInstance(app).setLoginInfo(login);
        openPersonalTab();
        ImageView avatar = (ImageView) personal.getView().findViewById(R.id.header_img);
        // the stand-in's ad picture is wide, the head_def placeholder is square
        TestSupport.waitFor(() -> {
            Drawable d = avatar.getDrawable();
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() > ((BitmapDrawable) d).getBitmap().getHeight();
        });

        // With no resource the file is created empty, and the gallery item (1) is picked to upload
        // it.
        photo("empty.png", null);
        pick(R.id.header_img, 1);
        assertEquals("请选择要上传的图片", TestSupport.waitForToast());
        assertEquals("", TestSupport.server().user("13800138001").get("partyImgPath").getAsString());
        // The refused upload leaves both the server record and the stored path unchanged.
        assertEquals("files/ad-find-1.png", stored().getPartyImgPath());
    }

    @Test
    public void eachPersonalRowOpensItsPage() {
        openPersonalTab();
        // Expected URLs are built on BASE_H5_URL; the visit and gift pages carry the user's
        // regCode, the visit page also the mobile, and only the service network row sets a title.
        String h5 = AppConfig.BASE_H5_URL;
        assertEquals(SettingActivity.class.getName(), click(R.id.personal_set).getComponent().getClassName());
        assertBrowser(click(R.id.linearlayout_personal_Visit), h5 + "#!/retVisStay?userId=R10001&mobile=13800138001", null);
        assertBrowser(click(R.id.linearlayout_personal_giftinsurance), h5 + "#!/giveHome?userId=R10001", null);
        assertBrowser(click(R.id.linearlayout_personal_Settlement_rate), h5 + "index.html#!/settledRate", null);
        assertBrowser(click(R.id.linearlayout_personal_Service_Network), h5 + "index.html#!/branch", "服务网点");
        assertBrowser(click(R.id.linearlayout_personal_About_us), h5 + "index.html#!/aboutUs", null);
        assertBrowser(click(R.id.linearlayout_personal_Feedback),
                AppConfig.BASE_H5_FEEDBACK + "publicRelease/#/home?appid=YOUR_APP_ID&userId=R10001", null);
    }

    @Test
    public void gotoPersonalOpensHomeOnThePersonalTab() {
        // A bare Activity is enough as the caller, since gotoPersonal only needs something to
        // start HomeActivity from.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UserUiGoto.gotoPersonal(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // The Intent from gotoPersonal makes HomeActivity open on tab 2.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
    }

    // ---------------------------------------------------------------- settings

    @Test
    public void settingsOpenTheirScreensAndLogoutEndsTheSession() {
        openPersonalTab();
        // The settings screen is built from the Intent the personal_set row started.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, click(R.id.personal_set)).setup().get();
        // The linearlayout_setting_update row opens PersonalMessageActivity and the
        // linearlayout_setting_aboutapp row opens NickNameActivity.
        setting.findViewById(R.id.linearlayout_setting_update).performClick();
        assertEquals(PersonalMessageActivity.class.getName(), TestSupport.waitForStarted(setting).getComponent().getClassName());
        setting.findViewById(R.id.linearlayout_setting_aboutapp).performClick();
        assertEquals(NickNameActivity.class.getName(), TestSupport.waitForStarted(setting).getComponent().getClassName());
        setting.findViewById(R.id.linearlayout_setting_ResetPassword).performClick();
        RetrievePasswordActivity reset = Robolectric.buildActivity(RetrievePasswordActivity.class,
                TestSupport.waitForStarted(setting)).setup().get();
        assertEquals("密码重置", ((TextView) reset.findViewById(R.id.base_titlebar_title)).getText().toString());
        EditText mobile = (EditText) reset.findViewById(R.id.user_retrieve_uname);
        assertEquals("13800138001", mobile.getText().toString());
        // Opened from settings, the retrieve screen is titled for a reset, and its mobile field is
        // filled from the login and locked.
        assertFalse(mobile.isEnabled());

        setting.findViewById(R.id.bt_setting_quiet).performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.waitForStarted(setting).getComponent().getClassName());
        assertFalse(PrefUtils.getInstance(app).isLogin());
        // Logout closes the home, retrieve and settings screens together.
        assertTrue(home.isFinishing() && reset.isFinishing() && setting.isFinishing());
        // The server's loginStatus changes asynchronously after logout, so it is polled until it
        // reads "0".
        TestSupport.waitFor(() -> "0".equals(TestSupport.server().user("13800138001").get("loginStatus").getAsString()));
        System.out.println("reached logout");
    }

    // ---------------------------------------------------------------- personal info

    @Test
    public void personalInfoIsRefreshedFromTheServerAndStored() {
        LoginEntity login = stored();
        login.setPartyName("旧名");
        // An old name is stored first so the test can see the refresh from the server replace it.
        PrefUtils.getInstance(app).setLoginInfo(login);
        PersonalMessageActivity info = Robolectric.buildActivity(PersonalMessageActivity.class).setup().get();
        TestSupport.waitFor(() -> "李明".equals(text(info, R.id.tv_personal_message_name)));
        assertEquals("李明", stored().getPartyName());
        // The id number keeps its first 3 and last 4 characters, masking the 11 between.
        assertEquals("110***********1233", text(info, R.id.tv_personal_message_number));
        assertEquals("138****8001", text(info, R.id.tv_personal_message_phone));
        assertEquals("男", text(info, R.id.tv_personal_message_sex));
        assertEquals("liming@example.com", text(info, R.id.tv_personal_message_email));
        System.out.println("reached personal info " + text(info, R.id.tv_personal_message_name));
    }

    @Test
    public void personalInfoShowsTheStoredProfileMaskingOnlyAValidId() {
        LoginEntity login = stored();
        login.setGender("0");
        PrefUtils.getInstance(app).setLoginInfo(login);
        // Requests go to localhost port 1, so the refresh fails and the screen shows only the
        // stored profile, with gender "0" as 女.
        AppConfig.setBaseHostUrl("http://localhost:1/");
        PersonalMessageActivity valid = Robolectric.buildActivity(PersonalMessageActivity.class).setup().get();
        assertEquals("李明", text(valid, R.id.tv_personal_message_name));
        assertEquals("110***********1233", text(valid, R.id.tv_personal_message_number));
        assertEquals("138****8001", text(valid, R.id.tv_personal_message_phone));
        assertEquals("女", text(valid, R.id.tv_personal_message_sex));

        login.setCertyCode("110101199003071234"); // wrong check digit
        PrefUtils.getInstance(app).setLoginInfo(login);
        PersonalMessageActivity invalid = Robolectric.buildActivity(PersonalMessageActivity.class).setup().get();
        // This id is not masked because it fails validation; only a valid id is masked.
        assertEquals("110101199003071234", text(invalid, R.id.tv_personal_message_number));
        assertEquals("网络连接失败", TestSupport.waitForToast());
    }

    // ---------------------------------------------------------------- nickname

    @Test
    public void aNewNicknameIsSavedAndShownOnThePersonalTab() {
        openPersonalTab();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, click(R.id.personal_set)).setup().get();
        setting.findViewById(R.id.linearlayout_setting_aboutapp).performClick();
        NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class, TestSupport.waitForStarted(setting)).setup().get();
        // The surrounding spaces are trimmed before saving: both the tab and the server end up
        // holding 新昵称.
        submitNick(nick, " 新昵称 ");
        assertEquals("修改成功", TestSupport.waitForToast());
        assertTrue(nick.isFinishing());
        // The tab shows the new nickname without being reopened.
        assertEquals("新昵称", text(R.id.username));
        assertEquals("新昵称", TestSupport.server().user("13800138001").get("nickName").getAsString());
        System.out.println("reached nickname " + text(R.id.username));
    }

    @Test
    public void nicknameChecksAndARefusedChange() {
        NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class).setup().get();
        // Spaces only count as empty; 11 characters exceed the limit of 10.
        submitNick(nick, "   ");
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        submitNick(nick, "12345678901");
        assertEquals("昵称长度不能超过10位", ShadowToast.getTextOfLatestToast());

        LoginEntity login = stored();
        // R99999 is an unknown regCode, so the server refuses the change; the screen stays open
        // and the server keeps the old nickname.
        login.setRegCode("R99999");
        PrefUtils.getInstance(app).setLoginInfo(login);
        ShadowToast.reset();
        submitNick(nick, "新昵称");
        assertEquals("用户不存在", TestSupport.waitForToast());
        assertFalse(nick.isFinishing());
        assertEquals("小明", TestSupport.server().user("13800138001").get("nickName").getAsString());
    }

    // ---------------------------------------------------------------- feedback

    @Test
    public void feedbackReachesTheServerWithTheUser() {
        FeedBackActivity feedBack = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedBack.findViewById(R.id.edit_feedback)).setText("希望增加夜间模式");
        feedBack.findViewById(R.id.bt_feedback_send).performClick();
        assertEquals("意见提交成功", TestSupport.waitForToast());
        assertTrue(feedBack.isFinishing());
        // Exactly one feedback record reaches the server, carrying the user's regCode, name and
        // mobile along with the text.
        assertEquals(1, TestSupport.server().feedback().size());
        com.google.gson.JsonObject sent = TestSupport.server().feedback().get(0);
        assertEquals(Arrays.asList("R10001", "李明", "13800138001", "希望增加夜间模式"), Arrays.asList(
                sent.get("userId").getAsString(), sent.get("contactsName").getAsString(),
                sent.get("contactsTel").getAsString(), sent.get("remark").getAsString()));
        System.out.println("reached feedback " + sent);
    }

    @Test
    public void blankFeedbackIsNotSent() {
        FeedBackActivity feedBack = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Empty and whitespace-only text are both rejected; resetting each round makes each
        // assertion see that round's toast.
        for (String blank : new String[]{"", "  \n "}) {
            ShadowToast.reset();
            ((EditText) feedBack.findViewById(R.id.edit_feedback)).setText(blank);
            feedBack.findViewById(R.id.bt_feedback_send).performClick();
            assertEquals("请输入反馈信息", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(feedBack.isFinishing());
        assertTrue(TestSupport.server().feedback().isEmpty());
    }

    // ---------------------------------------------------------------- helpers

    private void openPersonalTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) {
                personal = (PersonalFragment) f;
            }
        }
        // Drops Intents recorded while home started, so click() returns only the one started by
        // the row just tapped.
        shadowOf(home).clearNextStartedActivities();
    }

    /** Taps the avatar or camera icon and picks the ActionSheet item (0 camera, 1 gallery). */
    private void pick(int view, int item) {
        ShadowToast.reset();
        personal.getView().findViewById(view).performClick();
        // The ActionSheet may appear after the click returns, so the test waits for it before
        // picking an item.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(sheet).clickOnItem(item);
    }

    /** Puts a picture into the take-photo folder that PicSelectorConfig gives GalleryFinal. */
    private void photo(String name, String resource) throws IOException {
        // The headImg folder under the app's external Pictures directory; mkdirs is harmless when
        // it already exists.
        File folder = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "headImg");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            if (resource != null) {
                try (InputStream in = getClass().getResourceAsStream(resource)) {
                    byte[] buffer = new byte[4096];
                    // Copies the resource in 4096-byte chunks until read returns -1; with a null
                    // resource nothing is written and the file stays empty.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    private void submitNick(NickNameActivity nick, String value) {
        ((EditText) nick.findViewById(R.id.new_nick)).setText(value);
        nick.findViewById(R.id.submit).performClick();
    }

    private Intent click(int row) {
        personal.getView().findViewById(row).performClick();
        // The fragment starts screens through home, so the recorded Intent is read from the
        // activity.
        return shadowOf(home).getNextStartedActivity();
    }

    private static void assertBrowser(Intent intent, String url, String title) {
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra(BrowserActivity.EXTRA_URL));
        assertEquals(title, intent.getStringExtra(BrowserActivity.EXTRA_TITLE));
        // A null title means the browser should take its title from the page, so the flag must be
        // true exactly when no title is passed.
        assertEquals(title == null, intent.getBooleanExtra(BrowserActivity.EXTRA_TITLE_FROM_PAGE, false));
    }

    private LoginEntity stored() {
        // Reads PrefUtils on each call, so it sees whatever the app last stored.
        return PrefUtils.getInstance(app).getLoginInfo();
    }

    private String text(int id) {
        // Reads from the personal fragment's view, which openPersonalTab must have set.
        return ((TextView) personal.getView().findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
