package com.velvoro.jyb.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velvoro.jyb.common.activity.BrowserActivity;

/**
 * Opens the in-app browser. Works from any Context: a non-Activity context starts it in a new
 * task.
 */
public class UiGoto {

    /**
     * Opens url; the title bar shows the page's own title.
     */
    public static void gotoBrowser(Context context, String url) {
        gotoBrowser(context, url, true);
    }

    /**
     * Opens url with the given title.
     */
    public static void gotoBrowser(Context context, String url, String title) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(BrowserActivity.EXTRA_URL, url);
        intent.putExtra(BrowserActivity.EXTRA_TITLE, title);
        start(context, intent);
    }

    /**
     * Opens url; with titleFromPage true the title bar shows the page's own title.
     */
    public static void gotoBrowser(Context context, String url, boolean titleFromPage) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(BrowserActivity.EXTRA_URL, url);
        intent.putExtra(BrowserActivity.EXTRA_TITLE_FROM_PAGE, titleFromPage);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
