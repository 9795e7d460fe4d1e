package com.velvoro.jyb.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvoro.jyb.R;

/**
 * A screen with a title bar (back button and title) above base_frame, which holds the layout of
 * getContentResId(). The back button closes the screen.
 */
public abstract class BaseTitleActivity extends BaseActivity {

    /** The intent that started this screen. */
    protected Intent mIntent;

    private TextView mTitleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mIntent = getIntent();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.base_activity_title;
    }

    @Override
    protected void onAfterSetContentLayout() {
        super.onAfterSetContentLayout();
        ViewGroup frame = (ViewGroup) findViewById(R.id.base_frame);
        LayoutInflater.from(this).inflate(getContentResId(), frame, true);
        mTitleText = (TextView) findViewById(R.id.base_titlebar_title);
        findViewById(R.id.base_titlebar_back).setOnClickListener(this);
    }

    protected abstract int getContentResId();

    public void setTitleText(String title) {
        mTitleText.setText(title);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.base_titlebar_back) {
            finish();
        }
    }
}
