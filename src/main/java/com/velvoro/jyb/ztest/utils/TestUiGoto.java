package com.velvoro.jyb.ztest.utils;

import android.content.Context;
import android.content.Intent;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.common.utils.UiGoto;
import com.velvoro.jyb.ztest.activity.TestGlideActivity;
import com.velvoro.jyb.ztest.activity.TestListActivity;

/**
 * Static helpers that open the test screens. TestListActivity picks its fragment from the "FLAG"
 * extra: "list" or "grid".
 */
public class TestUiGoto {

    public static void gotoTestList(Context context) {
        Intent intent = new Intent(context, TestListActivity.class);
        intent.putExtra("FLAG", "list");
        context.startActivity(intent);
    }

    public static void gotoTestGrid(Context context) {
        Intent intent = new Intent(context, TestListActivity.class);
        intent.putExtra("FLAG", "grid");
        context.startActivity(intent);
    }

    public static void gotoTestGlide(Context context) {
        Intent intent = new Intent(context, TestGlideActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the H5 home page in the in-app browser, titled from the page.
     */
    public static void gotoTestWeb(Context context) {
        UiGoto.gotoBrowser(context, AppConfig.BASE_H5_URL + "index.html", true);
    }
}
