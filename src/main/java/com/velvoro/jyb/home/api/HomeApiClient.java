/*
 * Static entry points for the home screen's server requests. Each method POSTs its DTO through
 * BaseApiClient.post to a relative path made absolute by getAbsoluteUrl, together with the result
 * class for the reply and the caller's callback. No state is kept in this class, so calls are
 * independent of one another.
 */
package com.velvoro.jyb.home.api;

import android.content.Context;

import com.velvoro.jyb.common.api.BaseApiClient;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.home.dto.AdInfoDto;
import com.velvoro.jyb.home.dto.PolicyAccListDto;
import com.velvoro.jyb.home.dto.UpdateDto;
import com.velvoro.jyb.home.entity.AdInfoResult;
import com.velvoro.jyb.home.entity.HomeTabResult;
import com.velvoro.jyb.home.entity.PolicyAccListResult;
import com.velvoro.jyb.home.entity.UpdateResult;

public class HomeApiClient extends BaseApiClient {

    /**
     * 我的账户
     */
    public static void getPolicyAccListData(Context context, PolicyAccListDto dto, CallBack<PolicyAccListResult> callBack) {
        post(context, getAbsoluteUrl("yb_PolicyAcc/policyAccList"), dto, PolicyAccListResult.class, callBack);
    }

    public static void checkUpdate(Context context, final UpdateDto dto, CallBack<UpdateResult> callBack) {
        // Same pattern for the app version check; marking dto final has no effect on the request.
        post(context, getAbsoluteUrl("app/version"), dto, UpdateResult.class, callBack);
    }

    /**
     * 获取广告图片信息
     */
    public static void getAdInfo(Context context, AdInfoDto dto, CallBack<AdInfoResult> callBack) {
        post(context, getAbsoluteUrl("jybConfig/getAdImgInfo"), dto, AdInfoResult.class, callBack);
    }

    /**
     * 我的账户分类列表
     */
    public static void getHomeTab(Context context, PolicyAccListDto dto, CallBack<HomeTabResult> callBack) {
        // Takes the same PolicyAccListDto as getPolicyAccListData but posts it to the categoryList
        // path.
        post(context, getAbsoluteUrl("yb_PolicyAcc/categoryList"), dto, HomeTabResult.class, callBack);
    }
}
