/*
 * Tests BrowserActivity and the JSNativeInterface bridge that its pages call as "android". Before
 * each test a seed user logs in against a fresh backend, so the bridge has user info to give. The
 * first test follows one page from the intent UiGoto builds: the URL loads with JavaScript on and
 * the page title is shown. It then checks the bridge's answers, a PDF link opening PDFActivity,
 * and a share started from another thread opening a dialog. Last, the page closes the browser. The
 * second test checks that a title passed by the caller wins, that a non-PDF link opens another
 * browser and an empty one nothing, the offline answer, and that a page from another site gets no
 * login.
 */
package com.velvoro.jyb.common;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.TestSupport;
import com.velvoro.jyb.common.activity.BrowserActivity;
import com.velvoro.jyb.common.utils.UiGoto;
import com.velvoro.jyb.common.web.JSNativeInterface;
import com.velvoro.jyb.policy.activity.PDFActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app browser and the JavaScript bridge its pages call. */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobTest {

    /**
     * Robolectric's application. Activities started with it as the context are recorded on its
     * shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        TestSupport.useBackend();
        // This seed user logs in as R10001, the regCode that jsTakeUserInfo reports further down.
        TestSupport.login("13800138001", "abc12345");
    }

    @Test
    public void theBrowserOpensFromTheAppAndItsBridgeAnswersThePage() throws InterruptedException {
        String url = AppConfig.BASE_H5_URL + "index.html#!/aboutUs";
        UiGoto.gotoBrowser(app, url);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Starting an activity from an Application context needs FLAG_ACTIVITY_NEW_TASK, and this
        // checks that UiGoto adds it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView web = (WebView) browser.findViewById(R.id.base_web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // WebView under Robolectric fetches no page, so the test calls the chrome client's title
        // callback the way a loaded page would.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "关于我们");
        assertEquals("关于我们", title(browser));

        // "android" is the name under which the browser registers the bridge for page scripts.
        JSNativeInterface js = (JSNativeInterface) shadowOf(web).getJavascriptInterface("android");
        assertEquals("Android", js.jsCheckNative());
        assertTrue(js.jsNetIsConnected());
        // Reporting the app's own URL as the page being started is what lets jsTakeUserInfo return
        // the login. The second test reports another site's URL and gets null.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        JsonObject user = JsonParser.parseString(js.jsTakeUserInfo()).getAsJsonObject();
        assertEquals("R10001", user.get("regCode").getAsString());
        assertEquals("13800138001", user.get("mobile").getAsString());
        // systemVersion is "Android" followed by Build.VERSION.RELEASE, and deviceVersion is
        // Build.MODEL.
        assertEquals("Android" + Build.VERSION.RELEASE, user.get("systemVersion").getAsString());
        assertEquals(Build.MODEL, user.get("deviceVersion").getAsString());

        String pdf = AppConfig.BASE_HOST_URL + "files/clause-2021.pdf";
        // This URL ends in .pdf and opens PDFActivity with its path and title as extras. The
        // second test passes an h5 page URL and gets a BrowserActivity instead.
        js.jsOpenPDF("条款", pdf);
        Intent opened = shadowOf(browser).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(pdf, opened.getStringExtra(AppConfig.PDF_PATH));
        assertEquals("条款", opened.getStringExtra(AppConfig.PDF_TITLE));

        // the page calls the bridge on the WebView's JavaScript thread
        Thread bridge = new Thread(() -> js.jsShareTitleContentThumbImageShareUrl("标题", "描述", AppConfig.BASE_HOST_URL + "files/ad-find-1.png", url));
        bridge.start();
        // join makes the bridge call finish before idle runs what it posted to the main looper.
        // After that, the share dialog can be read.
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.share2WxFriendBtn).performClick();
        // Robolectric has no WeChat app installed, so the friend button ends in this toast. trim
        // drops any whitespace around the text.
        assertEquals("请下载微信应用软件进行分享", ShadowToast.getTextOfLatestToast().trim());
        // The dialog closes after the tap, even though nothing was shared.
        assertFalse(share.isShowing());

        js.jsCloseNative();
        assertTrue(browser.isFinishing());
        System.out.println("reached browser " + url + " and closed it from the page");
    }

    @Test
    public void theCallersTitleStaysAndTheBridgeFollowsTheNetAndTheLinkType() {
        String url = AppConfig.BASE_H5_URL + "index.html#!/branch";
        // The third argument is the caller's title, which the browser shows in place of the page's
        // own.
        UiGoto.gotoBrowser(app, url, "服务网点");
        Intent intent = shadowOf(app).getNextStartedActivity();
        BrowserActivity titled = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView web = (WebView) titled.findViewById(R.id.base_web_view);
        // The page reports its own title after the caller's title is set, and the caller's title
        // stays.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "页面标题");
        assertEquals("服务网点", title(titled));

        JSNativeInterface js = (JSNativeInterface) shadowOf(web).getJavascriptInterface("android");
        js.jsOpenPDF("网点", url);
        Intent page = shadowOf(titled).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        // A link that is not a PDF opens a new BrowserActivity, with the link as EXTRA_URL and the
        // given name as EXTRA_TITLE.
        assertEquals(url, page.getStringExtra(BrowserActivity.EXTRA_URL));
        assertEquals("网点", page.getStringExtra(BrowserActivity.EXTRA_TITLE));
        js.jsOpenPDF("空", "");
        // An empty link starts no activity.
        assertNull(shadowOf(titled).getNextStartedActivity());

        // Called here from the test's main thread, so the dialog can be read without join or idle.
        // The thumbnail URL is empty.
        js.jsShareTitleContentThumbImageShareUrl("标题", "描述", "", url);
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.share2WxCircleBtn).performClick();
        assertEquals("请下载微信应用软件进行分享", ShadowToast.getTextOfLatestToast().trim());
        assertFalse(share.isShowing());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network the bridge reports false.
        assertFalse(js.jsNetIsConnected());

        // a page from elsewhere, reached by a link, gets no login
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://www.example.com/", null);
        assertNull(js.jsTakeUserInfo());
    }

    /**
     * Reads the text of the title bar shared by browser screens.
     */
    private static String title(BrowserActivity browser) {
        return ((TextView) browser.findViewById(R.id.base_titlebar_title)).getText().toString();
    }
}
