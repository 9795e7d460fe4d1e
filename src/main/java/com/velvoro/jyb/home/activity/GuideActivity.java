package com.velvoro.jyb.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.velvoro.jyb.R;
import com.velvoro.jyb.home.utils.HomeUiGoto;

/**
 * Guide screen showing one full-screen image. A tap goes on to the welcome screen and closes this
 * one.
 */
public class GuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.guide_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeUiGoto.gotoWelcome(GuideActivity.this);
                finish();
            }
        });
    }
}
