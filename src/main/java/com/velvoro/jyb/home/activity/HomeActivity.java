/*
 * Hosts the main screen: a ViewPager of three fragments (home, find, personal) driven by three
 * bottom tabs whose icon and text colour follow the selected page. On start it opens the requested
 * tab and registers Baidu's update UI check. It also asks the app server whether this version is
 * current, offers a download if not, and opens any pending skip URL once. Back is handled in
 * onKeyDown, where a second press within two seconds exits the app.
 */
package com.velvoro.jyb.home.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.autoupdatesdk.BDAutoUpdateSDK;
import com.baidu.autoupdatesdk.UICheckUpdateCallback;
import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.AppManager;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseActivity;
import com.velvoro.jyb.common.entity.Result;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.common.utils.UiGoto;
import com.velvoro.jyb.home.adapter.HomeFragmentAdapter;
import com.velvoro.jyb.home.api.HomeApiClient;
import com.velvoro.jyb.home.dto.UpdateDto;
import com.velvoro.jyb.home.entity.UpdateEntity;
import com.velvoro.jyb.home.entity.UpdateResult;
import com.velvoro.jyb.home.fragment.FindFragment;
import com.velvoro.jyb.home.fragment.HomeFragment;
import com.velvoro.jyb.home.widget.UpdateDialog;
import com.velvoro.jyb.user.api.UserApiClient;
import com.velvoro.jyb.user.dto.SyncPushIdDto;
import com.velvoro.jyb.user.fragment.PersonalFragment;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Order matters: indexes 0, 1 and 2 must match tab1, tab2 and tab3 in onClick and switchTab.
     */
    private ArrayList<Fragment> mFragmentList;
    @BindView(R.id.home_layout)
    LinearLayout mHomeLayout;

    @BindView(R.id.tab1)
    LinearLayout tab1;
    @BindView(R.id.tab1_pic)
    ImageView tab1_pic;
    @BindView(R.id.tab1_txt)
    TextView tab1_txt;
    @BindView(R.id.tab2)
    LinearLayout tab2;
    @BindView(R.id.tab2_pic)
    ImageView tab2_pic;
    @BindView(R.id.tab2_txt)
    TextView tab2_txt;
    @BindView(R.id.tab3)
    LinearLayout tab3;
    @BindView(R.id.tab3_pic)
    ImageView tab3_pic;
    @BindView(R.id.tab3_txt)
    TextView tab3_txt;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Elapsed-realtime of the last back press that showed the exit hint; 0 until the first press.
     */
    private long mLastClickTime = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_main;
    }

    @Override
    protected void onAfterSetContentLayout() {
        super.onAfterSetContentLayout();
    }



    @Override
    public void initView() {
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // 初始化
        mFragmentList = new ArrayList<>();
        Fragment homeFragment = new HomeFragment();
        Fragment findFragment = new FindFragment();
        Fragment mineFragment = new PersonalFragment();

        mFragmentList.add(homeFragment);
        mFragmentList.add(findFragment);
        mFragmentList.add(mineFragment);

        mViewpager.setAdapter(new HomeFragmentAdapter(getSupportFragmentManager(), mFragmentList));
        // With three pages, a limit of 3 keeps every fragment alive while switching tabs.
        mViewpager.setOffscreenPageLimit(3);
        // "tab" picks the starting tab (UserUiGoto.gotoPersonal asks for 2); the home tab otherwise.
        switchTab(getIntent().getIntExtra("tab", 0));
        // Registers the Baidu auto-update UI check with an empty completion callback; the app
        // server check runs next.
        BDAutoUpdateSDK.uiUpdateAction(this, new MyUICheckUpdateCallback());
        checkUppdate();
        skipPage();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tab1:
                switchTab(0);
                break;
            case R.id.tab2:
                switchTab(1);
                break;
            case R.id.tab3:
                switchTab(2);
                break;
        }

    }


    private class MyUICheckUpdateCallback implements UICheckUpdateCallback {

        @Override
        public void onCheckComplete() {
        }

    }

    private void switchTab(int position) {
        // Switches pages without animation. All three tabs are first reset to their normal icon
        // and grey text, so only the chosen one ends up highlighted. A position outside 0 to 2
        // leaves none highlighted.
        mViewpager.setCurrentItem(position, false);
        tab1_pic.setImageResource(R.drawable.icon_tab_home_nor);
        tab1_txt.setTextColor(getResources().getColor(R.color.gray_99));
        tab2_pic.setImageResource(R.drawable.icon_tab_find_nor);
        tab2_txt.setTextColor(getResources().getColor(R.color.gray_99));
        tab3_pic.setImageResource(R.drawable.icon_tab_mine_nor);
        tab3_txt.setTextColor(getResources().getColor(R.color.gray_99));
        switch (position) {
            case 0:
                tab1_pic.setImageResource(R.drawable.icon_tab_home_sel);
                tab1_txt.setTextColor(getResources().getColor(R.color.home_tab_text_selected));
                break;
            case 1:
                tab2_pic.setImageResource(R.drawable.icon_tab_find_sel);
                tab2_txt.setTextColor(getResources().getColor(R.color.home_tab_text_selected));
                break;
            case 2:
                tab3_pic.setImageResource(R.drawable.icon_tab_mine_sel);
                tab3_txt.setTextColor(getResources().getColor(R.color.home_tab_text_selected));
                break;
        }
    }


    // 存在跳转地址时打开该页面
    private void skipPage(){
        if (AppConfig.getSkipUrl() != null){
            if (!TextUtils.isEmpty(AppConfig.getSkipUrl())){
                UiGoto.gotoBrowser(getApplicationContext(),AppConfig.getSkipUrl());
                // Clearing the URL after opening it keeps a later call from opening the same page
                // again.
                AppConfig.setSkipUrl("");
            }
        }
    }


    // 是否显示过更新对话框
    private void checkUppdate(){
        // The server check runs only while AppConfig.SHOW_UPDATE_DIALOG_FLAG is false.
        if (!AppConfig.SHOW_UPDATE_DIALOG_FLAG){
            final UpdateDto testDto = new UpdateDto();
            testDto.setPlatform("1");
            testDto.setProject("JYB");
            // The request sends platform 1 and project JYB with the version name cut at its first
            // dash, so 2.4.0-beta becomes 2.4.0 and a name without a dash is sent whole.
            String mName = getPackageInfo(this).versionName.split("-")[0];
            testDto.setVersion(mName);
            HomeApiClient.checkUpdate(this, testDto, new CallBack<UpdateResult>() {
                @Override
                public void onSuccess(UpdateResult result) {
                    if (result.getResult() != null){
                        final UpdateEntity entity = result.getResult();
                        // The dialog appears only when the returned entity reports isNew as false;
                        // a null result shows nothing.
                        if (!entity.isNew()){
                            // 显示更新(弹窗)
                            UpdateDialog.Builder builder = new UpdateDialog.Builder(HomeActivity.this);
                            // 跳转到浏览器下载
                            builder.setPositiveButton(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialog) {
                                    // Dismisses the dialog and hands the entity's app path to a
                                    // view intent.
                                    dialog.dismiss();
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Uri content_url = Uri.parse(entity.getAppPath());
                                    intent.setData(content_url);
                                    startActivity(intent);
                                }
                            });
                            builder.create().show();
                        }
                    }
                }

                @Override
                public void onError(String errorCode, String msg) {
                    super.onError(errorCode, msg);
                }
            });
        }
    }

    // 获取版本号
    private static PackageInfo getPackageInfo(Context context) {
        // Returns null if the package lookup fails; the exception is only printed.
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pi;
    }

    /**
     * Left empty so default back navigation does nothing; back presses are handled in onKeyDown.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 按下两次返回键退出应用
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A press at 10,000 ms records the time and shows the hint. Another press at 11,500 ms
            // is 1,500 ms later, under 2,000, so the app exits.
            if(isSingalClick(2000)){
                showMsg("再按一次退出程序");
            }else{
                AppManager.getInstance().AppExit(this,false);
            }
        }
        // The event still reaches super.onKeyDown in both cases.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 判断两次点击的时间间隔
     *
     * @return
     */
    public boolean isSingalClick(int delayMilliSecond) {
        // Returns true and records the time when at least delayMilliSecond has passed since the
        // last recorded press. Otherwise it returns false without updating the time, so the window
        // is measured from the press that showed the hint.
        boolean flag = true;
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < delayMilliSecond) {
            flag = false;
        } else {
            mLastClickTime = SystemClock.elapsedRealtime();
        }
        return flag;
    }


    // 已登录的用户进行同步pushid
    private void syncPushId(){
        // Sends the stored push id with the logged-in user's reg code; a success is only logged.
        SyncPushIdDto dto = new SyncPushIdDto();
        dto.setPushId(PrefUtils.getInstance(this).getPushId());
        dto.setUserId(PrefUtils.getInstance(this).getLoginInfo().getRegCode());
        UserApiClient.syncPushId(this, dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                Log.d("dajskh", "adad");
            }

            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
            }
        });
    }

}
