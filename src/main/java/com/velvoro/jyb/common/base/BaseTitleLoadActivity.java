package com.velvoro.jyb.common.base;

import android.view.View;

import com.velvoro.jyb.R;

/**
 * A title screen whose content can be swapped for a loading view or a failed view. The content
 * shows by default; the failed view's refresh button calls onForceRefresh().
 */
public abstract class BaseTitleLoadActivity extends BaseTitleActivity {

    private View mContentView;
    private View mLoadingView;
    private View mFailedView;

    @Override
    protected int getLayoutResId() {
        return R.layout.base_activity_title_load;
    }

    @Override
    protected void onAfterSetContentLayout() {
        super.onAfterSetContentLayout();
        mContentView = findViewById(R.id.base_frame);
        mLoadingView = findViewById(R.id.base_loading_layout);
        mFailedView = findViewById(R.id.base_loading_failed_layout);
        findViewById(R.id.base_loading_failed_refresh).setOnClickListener(this);
    }

    public void onShowLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
        mFailedView.setVisibility(View.GONE);
        mContentView.setVisibility(View.GONE);
    }

    public void onShowContent() {
        mLoadingView.setVisibility(View.GONE);
        mFailedView.setVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);
    }

    public void onShowFailed() {
        mLoadingView.setVisibility(View.GONE);
        mFailedView.setVisibility(View.VISIBLE);
        mContentView.setVisibility(View.GONE);
    }

    /**
     * Called by the failed view's refresh button; screens load their data again here.
     */
    protected void onForceRefresh() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.base_loading_failed_refresh) {
            onForceRefresh();
        }
    }
}
