/*
 * Login screen that hosts two fragments in a pager the user cannot swipe: a choose-login page at
 * index 0 and a login form at index 1. Fragments switch between them through changePage. On start
 * it asks the server about updates and, when the reply's isNew is false, shows a dialog whose
 * button opens the returned app path with ACTION_VIEW. The back key goes through onKeyDown. On
 * page 1 it returns to page 0, and on page 0 two presses within two seconds exit the app.
 */
package com.velvoro.jyb.user.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.AppManager;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseActivity;
import com.velvoro.jyb.home.api.HomeApiClient;
import com.velvoro.jyb.home.dto.UpdateDto;
import com.velvoro.jyb.home.entity.UpdateEntity;
import com.velvoro.jyb.home.entity.UpdateResult;
import com.velvoro.jyb.home.widget.DepthPageTransformer;
import com.velvoro.jyb.home.widget.UpdateDialog;
import com.velvoro.jyb.user.adapter.LoginFragmentAdapter;
import com.velvoro.jyb.user.fragment.ChooseLoginFragment;
import com.velvoro.jyb.user.fragment.LoginFragment;
import com.velvoro.jyb.user.widget.NoScrollViewPager;

import java.util.ArrayList;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.login_layout)
    LinearLayout mLoginLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;
    private ArrayList<Fragment> mFragmentList;
    /**
     * Time of the last back press that showed the exit prompt. It starts at 0, so the first press
     * always prompts.
     */
    private long mLastClickTime = 0;


    @Override
    protected int getLayoutResId() {
        return R.layout.user_activity_login;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        mFragmentList = new ArrayList<>();
        Fragment sigenFragment = new ChooseLoginFragment();
        Fragment loginFragment = new LoginFragment();
        // The list order sets the pager indexes: ChooseLoginFragment is 0 and LoginFragment is 1.
        mFragmentList.add(sigenFragment);
        mFragmentList.add(loginFragment);
        mViewpager.setAdapter(new LoginFragmentAdapter(this.getSupportFragmentManager(), mFragmentList));
        mViewpager.setPageTransformer(true, new DepthPageTransformer());
        // A limit of 2 covers both pages, so neither fragment is torn down while the other is
        // shown.
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setCurrentItem(0);
        // With swiping off, pages change only through changePage and the back key handling.
        mViewpager.setNoScroll(true);
        checkUppdate();
    }

    private void checkUppdate() {
        UpdateDto updateDto = new UpdateDto();
        updateDto.setPlatform("1");
        updateDto.setProject("JYB");
        // Drops everything after the first hyphen of versionName, so "2.1.0-debug" is sent as
        // "2.1.0". A name without a hyphen is sent unchanged.
        String mName = getPackageInfo(this).versionName.split("-")[0];
        updateDto.setVersion(mName);
        HomeApiClient.checkUpdate(this, updateDto, new CallBack<UpdateResult>() {
            @Override
            public void onSuccess(UpdateResult result) {
                if (result.getResult() != null) {
                    UpdateEntity updateEntity = result.getResult();
                    // The dialog appears only when the server reports isNew as false. The global
                    // flag is set before the dialog is shown.
                    if (!updateEntity.isNew()) {
                        // 显示更新的对话框
                        AppConfig.SHOW_UPDATE_DIALOG_FLAG = true;
                        UpdateDialog.Builder builder = new UpdateDialog.Builder(LoginActivity.this);
                        // The listener dismisses the dialog and hands the app path to whatever app
                        // handles ACTION_VIEW for that URI.
                        builder.setPositiveButton(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(updateEntity.getAppPath());
                                intent.setData(content_url);
                                startActivity(intent);
                            }
                        });
                        builder.create().show();

                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
            }
        });
    }

    /**
     * Returns null when the package lookup throws, after printing the stack trace.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * Public so the hosted fragments can move the pager, using 0 for the choose page and 1 for the
     * login form.
     */
    public void changePage(int num) {
        mViewpager.setCurrentItem(num);
    }

    /**
     * Left empty so that the default back handling, which ends here, never closes the screen. Back
     * is handled only in onKeyDown.
     */
    @Override
    public void onBackPressed() {
        //禁用back键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only page 0 can exit the app. Any later page steps back to page 0 instead.
            if (mViewpager.getCurrentItem() < 1) {
                // Trace: a first press at 10000 ms is at least 2000 ms after 0, so it prompts and
                // stores 10000. A second press at 11500 ms is only 1500 ms later, so the app
                // exits. A press at 13000 ms would instead prompt again and restart the window.
                if (isSingalClick(2 * 1000)) {
                    showMsg("再按一次退出程序");
                } else {
                    AppManager.getInstance().AppExit(this, false);
                }
            } else {
                mViewpager.setCurrentItem(0);
            }
        }
        // super still runs for every key. Because onBackPressed is empty, its back handling does
        // not close the activity.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true and records the time when at least millisecond has passed since the last
     * recorded press. Otherwise it returns false without updating the time, so the window counts
     * from the prompting press.
     */
    public boolean isSingalClick(int millisecond) {
        long nowTime = SystemClock.elapsedRealtime();
        if (nowTime - mLastClickTime < millisecond) {
            return false;
        } else
            mLastClickTime = SystemClock.elapsedRealtime();
        return true;
    }
}
