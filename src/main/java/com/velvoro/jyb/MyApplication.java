package com.velvoro.jyb;

import android.app.Application;

/**
 * The application; gives code without a Context of its own the app context.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }
}
