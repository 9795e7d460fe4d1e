/*
 * Static helpers that each start one home-area screen with an explicit Intent built from the given
 * Context.
 */
package com.velvoro.jyb.home.utils;

import android.content.Context;
import android.content.Intent;

import com.velvoro.jyb.home.activity.GuideActivity;
import com.velvoro.jyb.home.activity.HomeActivity;
import com.velvoro.jyb.home.activity.WelcomeActivity;

public class HomeUiGoto {
    /**
     * No Intent flags are added, so callers should pass an Activity context; a non-Activity
     * context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void gotoHome(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    public static void gotoWelcome(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }

    public static void gotoGuide(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }
    
}
