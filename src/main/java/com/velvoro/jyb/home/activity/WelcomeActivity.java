/*
 * Shows one advertisement and counts down four seconds, then opens HomeActivity when the user is
 * logged in or LoginActivity otherwise. initData asks HomeApiClient for the ad list. When there is
 * an item, showAd loads its image through Glide and starts the countdown once the image is ready
 * or has failed; without an item, countDown starts at once, and a request error skips straight to
 * the next screen. countDown drives mTicker on mHandler and updates the seconds label each second.
 * The skip label and a clickable ad cancel that ticker before navigating, and onDestroy cancels it
 * too.
 */
package com.velvoro.jyb.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseActivity;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.common.utils.UiGoto;
import com.velvoro.jyb.home.api.HomeApiClient;
import com.velvoro.jyb.home.dto.AdInfoDto;
import com.velvoro.jyb.home.entity.AdInfoResult;
import com.velvoro.jyb.user.activity.LoginActivity;

import java.util.List;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.adImg)
    ImageView mAdImg;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.skip)
    TextView mSkip;
    private Runnable mTicker;
    private Handler mHandler;
    private long duration;
    private long startTime=0;
    /**
     * Countdown length in ms; the ticker navigates once elapsed time reaches it.
     */
    private int TEMP_TIME = 4000;
    /**
     * Link of the first ad item. A clickable tap stores it in AppConfig; otherwise a tap opens it
     * in a browser.
     */
    private String skipUrl;
    /**
     * True only when the first ad item's isLogin value is "1". It decides which of the two tap
     * behaviours the ad image has.
     */
    private boolean clickable = false;

    @Override
    public void initView() {
        // Both views route to this activity's onClick, which switches on the view id.
        mSkip.setOnClickListener(this);
        mAdImg.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData() {
        getAdInfo();

    }

    private void getAdInfo() {
        AdInfoDto adInfoDto = new AdInfoDto();
        // Requests ad code "1", first page, up to 10 rows. Only the first item returned is read.
        adInfoDto.setAdCode("1");
        adInfoDto.setPageNum("1");
        adInfoDto.setRow("10");
        HomeApiClient.getAdInfo(this, adInfoDto, new CallBack<AdInfoResult>() {

            @Override
            public void onSuccess(AdInfoResult adInfoResult) {
                if (adInfoResult != null){
                    AdInfoResult.ResultBean result = adInfoResult.getResult();
                    if (result!= null){
                        // With a non-empty list, the countdown waits until the image is ready or has
                        // failed (see showAd). An empty or null result starts it at once.
                        List<AdInfoResult.ResultBean.AdPageInfoBean.ListBean> mListBeen = result.getAdPageInfo().getList();
                        if (mListBeen != null && mListBeen.size()>0){
                            showAd(mListBeen.get(0).getAdImgUrl());
                            skipUrl = mListBeen.get(0).getAdUrl();
                            // With "1", a tap goes into the app with the link stored. With any
                            // other value, a tap opens the link in a browser and stays here.
                            if (mListBeen.get(0).getIsLogin().equals("1")){
                                clickable = true;
                            }else {
                                clickable = false;
                            }
                        }else {
                            countDown();
                        }
                    }else {
                        countDown();
                    }
                }else {
                    countDown();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
                if (PrefUtils.getInstance(getApplicationContext()).isLogin()) {
                    Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
    }

    private void showAd(String pageImgSrc) {

        // Caches the image on disk but not in memory, and shows start_img while loading.
        Glide.with(getApplicationContext())
                .load(pageImgSrc)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.start_img)
                .skipMemoryCache(true)// 跳过内存缓存
                // 加载失败时的显示
                .error(R.drawable.start_img)
                .crossFade()
                .into(new GlideDrawableImageViewTarget(mAdImg) {
                    @Override
                    public void onResourceReady(GlideDrawable drawable, GlideAnimation anim) {
                        super.onResourceReady(drawable, anim);
                        startTime = System.currentTimeMillis();
                        countDown();
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        // start_img stands in for the ad, and the countdown runs all the same.
                        countDown();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.adImg:
                // A clickable ad ends the countdown and forwards the same way as the skip label,
                // after storing the link.
                if (clickable){
                    if (mHandler != null) {
                        mHandler.removeCallbacks(mTicker);
                    }
                    // 将跳转URL 赋值给 AppConfig中的skipUrl
                    AppConfig.setSkipUrl(skipUrl);
                    if (PrefUtils.getInstance(getApplicationContext()).isLogin()) {
                        Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }else {
                    // Without a link the tap does nothing. The activity stays open and the
                    // countdown keeps running either way.
                    if (skipUrl!=null && !TextUtils.isEmpty(skipUrl)){
                        UiGoto.gotoBrowser(getApplicationContext(), skipUrl);
                    }
                }
                break;
            case R.id.skip:
                // 移除倒数计时
                if (mHandler != null) {
                    mHandler.removeCallbacks(mTicker);
                }
                if (PrefUtils.getInstance(getApplicationContext()).isLogin()) {
                    Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
    /**
     * Builds a new ticker and Handler and resets startTime, so the four seconds count from this
     * call, not from when the screen opened.
     */
    public void countDown(){
        mTicker = new Runnable() {
            @Override
            public void run() {
                // 倒计时
                duration = System.currentTimeMillis()-startTime;
                // The ticker is removed before navigating, so it does not run again.
                if (duration>=TEMP_TIME){
                    mHandler.removeCallbacks(mTicker);
                    if (PrefUtils.getInstance(getApplicationContext()).isLogin()){
                        Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }else {
                    // Shows the remaining whole seconds, truncated. At 0 ms it shows 4, at 1002 ms
                    // it shows 2 (from 2.998), at 2003 ms 1 and at 3004 ms 0; the tick at about
                    // 4005 ms navigates.
                    mTime.setText((int)((TEMP_TIME-duration)/1000f) + "");
                    // Each delay counts from this tick, so ticks drift a few ms later each time.
                    // Elapsed time is recomputed from startTime rather than summed.
                    mHandler.postDelayed(mTicker, 1000);
                }
            }
        };
        mHandler = new Handler();
        startTime = System.currentTimeMillis();
        // The first tick runs on the next pass of the message loop, so the label shows 4 right
        // away.
        mHandler.post(mTicker);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mAdImg, mTime and mSkip from this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // A screen left early, e.g. by back, drops its countdown so it opens nothing later.
        if (mHandler != null) {
            mHandler.removeCallbacks(mTicker);
        }
        super.onDestroy();
    }

    // 回收ImageView中的Bitmap
    public static void releaseImageViewResouce(ImageView imageView) {
        if (imageView == null) return;
        Drawable drawable = imageView.getDrawable();
        // Only bitmap drawables are handled; a null view or any other drawable is left as it is.
        if (drawable != null && drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Recycling frees the pixels at once, so the view must not draw this bitmap again. A
            // bitmap that is already recycled is left alone.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }

    }

}
