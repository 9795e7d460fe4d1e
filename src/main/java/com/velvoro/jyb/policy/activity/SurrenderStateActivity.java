/*
 * Shows a titled screen whose layout is activity_surrender_state; it loads no data and wires no
 * clicks.
 */
package com.velvoro.jyb.policy.activity;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.base.BaseTitleActivity;

public class SurrenderStateActivity extends BaseTitleActivity {
    @Override
    protected int getContentResId() {
        return R.layout.activity_surrender_state;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.surrender_state));
    }

    @Override
    public void initData() {

    }
}
