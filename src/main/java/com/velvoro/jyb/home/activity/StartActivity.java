/*
 * Shows a start screen for a few seconds, then opens the welcome screen when a network connection
 * exists, or shows a toast and opens the login screen when none does. onCreate sets up the
 * analytics agent and the push SDK, inflates the layout and wires a tap on the start image that
 * takes the same exits at once. Each onResume, through initView, builds a fresh Handler and a
 * self-reposting ticker that wakes near whole seconds of uptime until more than 3000 ms have
 * passed since that resume. The tap handler and onDestroy both remove the pending tick, so the
 * timer cannot navigate after them.
 */
package com.velvoro.jyb.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.igexin.sdk.PushManager;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.utils.NetUtils;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.common.utils.ToastUtils;
import com.velvoro.jyb.home.utils.HomeUiGoto;
import com.velvoro.jyb.service.DemoIntentService;
import com.velvoro.jyb.service.DemoPushService;
import com.velvoro.jyb.user.utils.UserUiGoto;
import com.umeng.analytics.MobclickAgent;

public class StartActivity extends Activity{

    /**
     * Wall-clock time in ms when the current wait began; initView resets it, so every resume
     * restarts the three-second count.
     */
    long startTime=0;
    @BindView(R.id.start_end)
    ImageView mStartEnd;
    /**
     * Reposts itself until the wait is over. It is replaced on each resume, and the tap handler
     * and onDestroy remove whichever instance is current.
     */
    private Runnable mTicker;
    private Handler stepTimeHandler;
    private long duration;
    private boolean resumeed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // 统计SDK调试模式
        MobclickAgent.setDebugMode(true);
        // 关闭Activity自带的页面统计
        MobclickAgent.openActivityDurationTrack(false);
        super.onCreate(savedInstanceState);
        // The push SDK is given the application context, which outlives this screen.
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        // 注册个推 intentService
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
        setContentView(R.layout.activity_common_start);
        // Binding has to follow setContentView so that mStartEnd can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        mStartEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap path repeats the timed path in mTicker. Change both together so that
                // tapping and waiting lead to the same place. Both branches drop the queued tick.
                if (!NetUtils.isConn(StartActivity.this)) {

                    ToastUtils.showShort(StartActivity.this,"当前无网络，连接后重试");
                    UserUiGoto.gotoLogin(StartActivity.this);
                    finish();
                    stepTimeHandler.removeCallbacks(mTicker);
                } else {
                    if (PrefUtils.getInstance(StartActivity.this).isLogin()) {
                        HomeUiGoto.gotoWelcome(StartActivity.this);
                    } else {
                        HomeUiGoto.gotoWelcome(StartActivity.this);
                    }
                    finish();
                    stepTimeHandler.removeCallbacks(mTicker);
                }
            }
        });

        if (NetUtils.isConn(StartActivity.this) && !resumeed) {
        }
    }

    public void initView() {
        // The previous resume's ticks are dropped before its Handler is replaced.
        if (stepTimeHandler != null) {
            stepTimeHandler.removeCallbacks(mTicker);
        }
        stepTimeHandler = new Handler();
        startTime = System.currentTimeMillis();
        mTicker = new Runnable() {
            public void run() {
                duration = System.currentTimeMillis()-startTime;
                // Needs strictly more than 3000 ms. With a resume at uptime 12345, ticks run at
                // 13000, 14000, 15000 and 16000, and only the last one, at about 3655 ms elapsed,
                // navigates.
                if (duration>3000){

                    if (!NetUtils.isConn(StartActivity.this)) {
                        ToastUtils.showShort(StartActivity.this,"当前无网络，连接后重试");
                        UserUiGoto.gotoLogin(StartActivity.this);
                        // This branch posts nothing, so the tick chain ends here.
                        finish();
                    } else {

                        if (PrefUtils.getInstance(StartActivity.this).isLogin()) {
                            HomeUiGoto.gotoWelcome(StartActivity.this);
                        } else {
                            HomeUiGoto.gotoWelcome(StartActivity.this);
                        }
                        finish();
                        stepTimeHandler.removeCallbacks(mTicker);
                    }
                }else {
                    // 对齐到下一个整秒再执行
                    long now = SystemClock.uptimeMillis();
                    // Rounds up to the next whole second and never to now itself: 12345 gives
                    // 13000, and 5000 gives 6000.
                    long next = now + (1000 - now % 1000);
                    stepTimeHandler.postAtTime(mTicker, next);
                }
            }
        };

        // The first tick runs at once on the calling thread. Elapsed time is about zero, so it
        // only schedules the next aligned tick.
        mTicker.run();


    }

    public void initData() {

    }

    @Override
    protected void onResume() {
        resumeed = false;
        // initView runs on every resume, so coming back to this screen restarts the wait from
        // zero.
        initView();
        initData();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (stepTimeHandler != null){
            // Removing the pending tick keeps a destroyed screen from finishing itself or opening
            // another screen later.
            stepTimeHandler.removeCallbacks(mTicker);

        }
        super.onDestroy();
    }
}
