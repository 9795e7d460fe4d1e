/*
 * Shows a PDF fetched from a remote path. initView reads the title and path from the Intent extras
 * and derives a local file name. initData then checks connectivity and asks PolicyApiClient to
 * fetch the file, and on success PDFView renders it. mPath and mPdfName are set only in initView
 * and read by every fetch, so initView must run before initData or onForceRefresh. A missing
 * network, a fetch error and a render error all switch the screen to its failed state, from which
 * onForceRefresh repeats the same fetch.
 */
package com.velvoro.jyb.policy.activity;

import android.content.Intent;
import android.util.Log;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseTitleLoadActivity;
import com.velvoro.jyb.common.utils.EncryptUtil;
import com.velvoro.jyb.common.utils.NetUtils;
import com.velvoro.jyb.policy.api.PolicyApiClient;

import java.io.File;

/**
 * 查看pdf
 */

public class PDFActivity extends BaseTitleLoadActivity implements OnPageChangeListener, OnLoadCompleteListener, OnErrorListener {

    @BindView(R.id.pdf_view)
    PDFView mPdfView;

    private String mPdfName;
    private String mPath;

    @Override
    protected int getContentResId() {
        return R.layout.activity_pdf;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String tital = intent.getStringExtra(AppConfig.PDF_TITLE);
        mPath = intent.getStringExtra(AppConfig.PDF_PATH);
        // The local name comes from EncryptUtil.getMD5 of the path plus the AppConfig.PDF suffix,
        // so it depends on the path, not the title.
        mPdfName = EncryptUtil.getMD5(mPath) + AppConfig.PDF;
        setTitleText(tital);
    }

    @Override
    public void initData() {
        requestNetWork();
    }

    private void requestNetWork() {
        // With no connection, no request is made; the failed state plus a message is shown
        // instead.
        if (!NetUtils.isConn(this)) {
            onShowFailed();
            showMsg(getString(R.string.network_error));
        } else {
            onShowLoading();
            PolicyApiClient.getPdfData(this, mPath, mPdfName, new CallBack<File>() {
                @Override
                public void onSuccess(File file) {
                    onShowContent();
                    showPdf(file);
                }

                @Override
                public void onError(String errorCode, String msg) {
                    // The base callback handles the error first, then the screen switches to
                    // failed so a refresh can retry.
                    super.onError(errorCode, msg);
                    onShowFailed();
                }
            });
        }
    }

    @Override
    protected void onForceRefresh() {
        requestNetWork();
    }

    /**
     * 加载pdf文件
     *
     * @param file
     */
    public void showPdf(File file) {
        // Pages swipe horizontally and open at page 1. This activity is registered for page
        // changes, load completion and errors, with no password supplied.
        mPdfView.fromFile(file)
                .swipeVertical(false)
                .showPageWithAnimation(true)
                .defaultPage(1)
                .onPageChange(this) // 监听页面切换
                .enableAnnotationRendering(true) // 渲染注释
                .password(null)
                .onError(this)
                .onLoad(this) //监听加载完成
                .load();
    }

    /**
     * 页面改变事件
     *
     * @param page
     * @param pageCount
     */
    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    /**
     * pdf加载完成的事件
     *
     * @param nbPages
     */
    @Override
    public void loadComplete(int nbPages) {

    }

    /**
     * 错误回调
     *
     * @param t
     */
    @Override
    public void onError(Throwable t) {
        // Render failures log the throwable, then get the same busy message and failed state as
        // fetch failures.
        Log.d("h_bl", t.toString() + "=");
        showMsg(getString(R.string.server_busy));
        onShowFailed();
    }
}
