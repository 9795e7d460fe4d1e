package com.velvoro.jyb.common.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.velvoro.jyb.AppManager;
import com.velvoro.jyb.common.eventbus.ErrorEvent;
import com.velvoro.jyb.common.utils.ToastUtils;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of every screen. onCreate sets the layout of getLayoutResId(), calls
 * onAfterSetContentLayout(), binds the @BindView fields, then runs initView() and initData().
 * The screen is kept in AppManager and registered with EventBus from onCreate to onDestroy.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(getLayoutResId());
        onAfterSetContentLayout();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        hideDialogLoading();
        EventBus.getDefault().unregister(this);
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected abstract int getLayoutResId();

    /**
     * Runs right after the content view is set, before binding.
     */
    protected void onAfterSetContentLayout() {
    }

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
    }

    /**
     * The base subscriber, so that registering works for screens without one of their own.
     */
    @Subscribe
    public void onMessageEvent(ErrorEvent event) {
    }

    public void showMsg(String msg) {
        ToastUtils.showShort(this, msg);
    }

    public void showDialogLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideDialogLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
