/*
 * Abstract title activity whose onCreate only delegates, with a content layout id of 0 and an
 * empty onForceRefresh for subclasses to override.
 */
package com.velvoro.jyb.policy.base;

import android.os.Bundle;

import com.velvoro.jyb.common.base.BaseTitleActivity;

public abstract class BaseLoadingActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public int getContentLayoutResId() {
        // 0 is not a valid resource id, so subclasses that show content override this.
        return 0;
    }

    public void onForceRefresh() {
    }
}
