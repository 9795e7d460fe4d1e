/*
 * Debug menu screen. After ButterKnife binds its four buttons, initView makes the activity their
 * click listener, and onClick maps each button id to one TestUiGoto navigation call.
 */
package com.velvoro.jyb.ztest.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.base.BaseTitleActivity;
import com.velvoro.jyb.ztest.utils.TestUiGoto;

public class TestActivity extends BaseTitleActivity {
    @BindView(R.id.test_list_btn)
    Button mTestListBtn;
    @BindView(R.id.test_grid_btn)
    Button mTestGridBtn;
    @BindView(R.id.test_glide_btn)
    Button mTestGlideBtn;
    @BindView(R.id.test_web_btn)
    Button mTestWebBtn;


    @Override
    protected int getContentResId() {
        return R.layout.test_activity;
    }

    @Override
    public void initView() {
        // 给view添加监听事件
        mTestListBtn.setOnClickListener(this);
        mTestGridBtn.setOnClickListener(this);
        mTestGlideBtn.setOnClickListener(this);
        mTestWebBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitleText("测试");
    }

    /**
     * Each click goes to the base class's onClick first and is then routed by view id. Ids other
     * than the four test buttons fall through the switch and do nothing.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.test_list_btn:
                TestUiGoto.gotoTestList(this);
                break;
            case R.id.test_grid_btn:
                TestUiGoto.gotoTestGrid(this);
                break;
            case R.id.test_glide_btn:
                TestUiGoto.gotoTestGlide(this);
                break;
            case R.id.test_web_btn:
                TestUiGoto.gotoTestWeb(this);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields through TestActivity_ViewBinding, so those
        // fields are null until this runs.
        super.onCreate(savedInstanceState);
        // 解析  注解
        ButterKnife.bind(this);
    }
}
