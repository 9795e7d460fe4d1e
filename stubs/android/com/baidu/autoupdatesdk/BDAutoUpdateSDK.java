// Stand-in for BDAutoUpdateSDK of the update-check SDK (com.baidu.autoupdatesdk), which no
// reachable registry serves. Written from this app's callers: the check always finds no update
// (the app checks for updates against its own backend), so it shows nothing and reports
// onCheckComplete() on the main thread.
package com.baidu.autoupdatesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class BDAutoUpdateSDK {

    private BDAutoUpdateSDK() {
    }

    public static void uiUpdateAction(Activity activity, final UICheckUpdateCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCheckComplete();
            }
        });
    }
}
