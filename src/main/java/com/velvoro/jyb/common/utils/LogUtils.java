package com.velvoro.jyb.common.utils;

import android.util.Log;

/**
 * Logcat shortcuts.
 */
public class LogUtils {

    /**
     * Tag used when the caller gives none.
     */
    private static final String TAG = "jyb";

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
