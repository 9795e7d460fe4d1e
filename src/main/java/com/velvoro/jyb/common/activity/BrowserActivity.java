package com.velvoro.jyb.common.activity;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.base.BaseTitleActivity;
import com.velvoro.jyb.common.web.JSNativeInterface;

/**
 * In-app browser: a title bar over a WebView with JavaScript on and the JSNativeInterface bridge
 * (as window.android). The title comes from the caller, or from the page when
 * EXTRA_TITLE_FROM_PAGE is true. Opened through UiGoto.gotoBrowser.
 */
public class BrowserActivity extends BaseTitleActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TITLE_FROM_PAGE = "titleFromPage";
    /** The name the pages use for the bridge. */
    public static final String JS_INTERFACE_NAME = "android";

    private WebView mWebView;
    private JSNativeInterface mJsInterface;
    private boolean mTitleFromPage;

    @Override
    protected int getContentResId() {
        return R.layout.base_browser;
    }

    @Override
    public void initView() {
        mWebView = (WebView) findViewById(R.id.base_web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mJsInterface = new JSNativeInterface(this);
        mWebView.addJavascriptInterface(mJsInterface, JS_INTERFACE_NAME);
        // Links open inside this WebView; the bridge is told each page's address as it starts.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mJsInterface.setPageUrl(url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mTitleFromPage) {
                    setTitleText(title);
                }
            }
        });
    }

    @Override
    public void initData() {
        mTitleFromPage = mIntent.getBooleanExtra(EXTRA_TITLE_FROM_PAGE, false);
        if (!mTitleFromPage) {
            setTitleText(mIntent.getStringExtra(EXTRA_TITLE));
        }
        mWebView.loadUrl(mIntent.getStringExtra(EXTRA_URL));
    }
}
