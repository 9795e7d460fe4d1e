/*
 * EventBus registration lasts from onCreate to onDestroy, while views are inflated and bound in
 * onCreateView, so a subscriber can receive events while no view exists. The loading dialog is
 * built lazily on the host activity, reused by later calls, and dismissed in onDestroy.
 */
package com.velvoro.jyb.common.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvoro.jyb.common.eventbus.ErrorEvent;
import com.velvoro.jyb.common.utils.ToastUtils;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the fragments. onCreateView inflates getLayoutResId(), binds the @BindView fields,
 * then runs initView(view) and initData(). The fragment is registered with EventBus from
 * onCreate to onDestroy.
 */
public abstract class BaseExtraFragment extends Fragment implements View.OnClickListener {

    /**
     * Null until the first showDialogLoading call, then reused, so repeated calls share one
     * dialog.
     */
    private ProgressDialog mLoadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than in onCreateView, so the fragment stays subscribed while its
        // view is destroyed and recreated.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binding comes before initView, so subclasses can use their @BindView fields there.
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        // Dismissed first, so the dialog does not stay on screen after the fragment is gone.
        hideDialogLoading();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected abstract int getLayoutResId();

    public abstract void initView(View view);

    public abstract void initData();

    @Override
    public void onClick(View v) {
    }

    /**
     * The base subscriber, so that registering works for fragments without one of their own.
     */
    @Subscribe
    public void onMessageEvent(ErrorEvent event) {
    }

    /**
     * Uses the host activity as the Toast context, so it needs the fragment to be attached.
     */
    public void showMsg(String msg) {
        ToastUtils.showShort(getActivity(), msg);
    }

    public void showDialogLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getActivity());
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // Skips show() when the dialog is already up, so overlapping loads keep a single dialog.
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
