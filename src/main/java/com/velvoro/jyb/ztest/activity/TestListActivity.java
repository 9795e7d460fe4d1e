/*
 * Hosts one test fragment in an otherwise empty layout. initData reads the FLAG extra and swaps
 * TestListFragment or TestGridFragment into R.id.base_frame.
 */
package com.velvoro.jyb.ztest.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.base.BaseTitleActivity;
import com.velvoro.jyb.ztest.fragment.TestGridFragment;
import com.velvoro.jyb.ztest.fragment.TestListFragment;

public class TestListActivity extends BaseTitleActivity implements View.OnClickListener {
    @Override
    protected int getContentResId() {
        return R.layout.test_empty_activity;
    }

    @Override
    public void initView() {
        setTitleText("测试列表");
    }

    /**
     * FLAG must be present, because a switch on a null String throws NullPointerException. Any
     * value other than "list" or "grid" leaves the frame empty.
     */
    @Override
    public void initData() {
        // 通过传值来判断打开什么页面
        String flag = mIntent.getStringExtra("FLAG");

        // 字符对比
        switch (flag){
            case "list":
                switchFragment(TestListFragment.newInstance());
                break;
            case  "grid":
                switchFragment(TestGridFragment.newInstance());
                break;
        }

    }

    /**
     * replace removes any fragment already in base_frame, and commit schedules the change instead
     * of running it at once.
     */
    private void switchFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.base_frame, fragment).commit();
    }
}
