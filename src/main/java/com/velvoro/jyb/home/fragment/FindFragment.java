/*
 * Shows a banner of ads fetched through HomeApiClient and a row that opens the gift insurance
 * screen. initData requests the first page of ads, and the success callback hands the list to
 * setBannerData. setBannerData either configures and starts the banner or updates it in place,
 * then starts auto-play, which onDestroyView stops. The field mAdList holds the list most recently
 * shown, and the tap listener reads it to open an ad's URL in the browser.
 */
package com.velvoro.jyb.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseExtraFragment;
import com.velvoro.jyb.common.utils.UiGoto;
import com.velvoro.jyb.home.api.HomeApiClient;
import com.velvoro.jyb.home.dto.AdInfoDto;
import com.velvoro.jyb.home.entity.AdInfoResult;
import com.velvoro.jyb.home.widget.banner.Banner;
import com.velvoro.jyb.home.widget.banner.OnBannerListener;
import com.velvoro.jyb.home.widget.banner.loder.GlideImageLoader;
import com.velvoro.jyb.user.utils.UserUiGoto;

import java.util.List;

public class FindFragment extends BaseExtraFragment {

    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.linearlayout_setting_update)
    LinearLayout linearlayout_setting_update;
    /** The ads the banner shows now; a tap looks its position up here. */
    private List<AdInfoResult.ResultBean.AdPageInfoBean.ListBean> mAdList;

    @Override
    public void initView(View view) {
        linearlayout_setting_update.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getBannerInfo();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_find;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.linearlayout_setting_update:
                UserUiGoto.gotoGiftInsurance(getActivity());
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the auto-play started in setBannerData, so the banner doesn't keep cycling once
        // the view is gone.
        mBanner.stopAutoPlay();
    }


    private void setBannerData(final List<AdInfoResult.ResultBean.AdPageInfoBean.ListBean> list) {
        // The tap listener reads this field, not the parameter, and is only set on the first load;
        // reassigning the field keeps taps after later updates indexed into the current list.
        mAdList = list;
        // The first load configures the loader and listener and starts the banner; later loads
        // only swap the images.
        if (mBanner.isHaveBannerList()) {
            mBanner.update(list);
        } else {
            //设置图片集合
            mBanner.setImages(list)
                    //设置图片加载器
                    .setImageLoader(new GlideImageLoader())
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            String url = mAdList.get(position).getAdUrl();
                            // An ad with a null or empty URL does nothing on tap.
                            if (!TextUtils.isEmpty(url)) {
                                UiGoto.gotoBrowser(getActivity(), url, true);
                            }
                        }
                    }).start();
        }
        mBanner.startAutoPlay();
    }

    /**
     * 获取Banner
     */
    private void getBannerInfo() {
        AdInfoDto adInfoDto = new AdInfoDto();
        // Asks for ad code "2", page 1, up to 10 items, all sent as strings.
        adInfoDto.setAdCode("2");
        adInfoDto.setPageNum("1");
        adInfoDto.setRow("10");
        HomeApiClient.getAdInfo(getActivity(), adInfoDto, new CallBack<AdInfoResult>() {
            @Override
            public void onSuccess(AdInfoResult adInfoResult) {
                // A null result or a null ResultBean leaves the banner as it was.
                if (adInfoResult != null) {
                    AdInfoResult.ResultBean resultBean = adInfoResult.getResult();
                    if (resultBean != null) {
                        final List<AdInfoResult.ResultBean.AdPageInfoBean.ListBean> list = resultBean.getAdPageInfo().getList();
                        setBannerData(list);
                    }
                }
            }


            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
            }
        });
    }

}
