/*
 * Wraps the user-related server endpoints as static calls, each naming a relative path, a request
 * DTO and the reply type that the CallBack receives. Every method except getOpenId hands its work
 * to the inherited post helper, with the full address built by getAbsoluteUrl, so all of them
 * share that helper's transport and error handling. getOpenId is the one direct call: it builds a
 * WeChat OAuth token address by hand and queues it on the static OkHttp client. That call's reply
 * goes to a raw OkHttp Callback rather than the project's CallBack.
 */
package com.velvoro.jyb.user.api;

import android.content.Context;

import com.velvoro.jyb.common.api.BaseApiClient;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.entity.Result;
import com.velvoro.jyb.common.utils.LogUtils;
import com.velvoro.jyb.user.dto.FeedBack;
import com.velvoro.jyb.user.dto.IdentityAuthentication;
import com.velvoro.jyb.user.dto.LoginDto;
import com.velvoro.jyb.user.dto.MobileVerification;
import com.velvoro.jyb.user.dto.ModyUserInfoDto;
import com.velvoro.jyb.user.dto.PersonalMessage;
import com.velvoro.jyb.user.dto.QuitLoginDto;
import com.velvoro.jyb.user.dto.ResetPassword;
import com.velvoro.jyb.user.dto.SmsCheck;
import com.velvoro.jyb.user.dto.SyncPushIdDto;
import com.velvoro.jyb.user.dto.UploadPicDto;
import com.velvoro.jyb.user.dto.WeiXinSmsCheck;
import com.velvoro.jyb.user.entity.IdentityResult;
import com.velvoro.jyb.user.entity.LoginResult;
import com.velvoro.jyb.user.entity.UploadPicResult;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;

/**
 * 用户相关API接口
 */
public class UserApiClient extends BaseApiClient {
    /**
     * 微信授权登录
     */
    public static void login(Context context, LoginDto dto, CallBack<LoginResult> callBack) {
        // WeChat sign-in. ChooseLoginFragment sends a LoginDto with blank mobile and password and
        // the WeChat openId and unionId.
        post(context, getAbsoluteUrl("newYb_register/login"), dto, LoginResult.class, callBack);
    }

    /**
     * Ends the session on the server. The CallBack receives a plain Result, which carries no user
     * data.
     */
    public static void quitLogin(Context context,QuitLoginDto dto,CallBack<Result> callBack){
        post(context,getAbsoluteUrl("login/exitAppLogin"),dto,Result.class,callBack);
    }

    /**
     * Phone and password sign-in, used by LoginFragment. It shares LoginDto and LoginResult with
     * login but posts to a different path.
     */
    public static void mobileLogin(Context context, LoginDto dto, CallBack<LoginResult> callBack) {
        post(context, getAbsoluteUrl("login/mobileLogin"), dto, LoginResult.class, callBack);
    }

    /**
     * Exchanges a WeChat authorization code for the token reply. The reply reaches the OkHttp
     * Callback on OkHttp's worker thread, not the main thread.
     */
    public static void getOpenId(String code, Callback callBack) {
        final String BASE_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";
        final String APP_ID = "appid=YOUR_WECHAT_APP_ID";
        final String SECRET = "secret=YOUR_WECHAT_APP_SECRET";
        // The code is inserted as is, without URL encoding, so it must already be safe to place in
        // a query string.
        final String CODE = "code=" + code;
        final String GRANT_TYPE = "grant_type=authorization_code";

        try {
            // Joins the base address and the four key=value pairs with ? and &, giving
            // base?appid=..&secret=..&code=..&grant_type=authorization_code.
            String requestUrl = String.format("%s?%s&%s&%s&%s", BASE_URL,
                    APP_ID,
                    SECRET,
                    CODE,
                    GRANT_TYPE);
            // Only the base address is logged, so the query parameters do not appear in the log.
            LogUtils.d(BASE_URL);

            Request request = new Request.Builder()
                    .url(requestUrl)
                    .build();
            // enqueue returns at once. If anything in the try block throws, for example on a
            // malformed address, the trace is printed and callBack is never called.
            Call call = client.newCall(request);
            call.enqueue(callBack);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void feedback(Context context, FeedBack dto, CallBack<Result> callBack) {
        post(context, getAbsoluteUrl("customer/feebacksave"), dto, Result.class, callBack);
    }

    /**
     * The reply is a LoginResult, so the profile arrives in the same LoginEntity shape that login
     * returns.
     */
    public static void pesonalmessage(Context context, PersonalMessage dto, CallBack<LoginResult> callBack) {
        post(context, getAbsoluteUrl("YB_person/findPersonInfo"), dto, LoginResult.class, callBack);
    }

    public static void identityauthentication(Context context, IdentityAuthentication dto, CallBack<IdentityResult> callBack) {
        post(context, getAbsoluteUrl("yb_register/we_chat_IdCard_validate"), dto, IdentityResult.class, callBack);
    }

    public static void sendMobile(Context context, MobileVerification dto, CallBack<Result> callBack) {
        post(context, getAbsoluteUrl("sms/sendSms"), dto, Result.class, callBack);
    }

    public static void smscheck(Context context, SmsCheck dto, CallBack<Result> callBack) {
        post(context, getAbsoluteUrl("sms/checkSms"), dto, Result.class, callBack);
    }

    /**
     * weixinsmscheck and verfiMobile take the same WeiXinSmsCheck body and both return a
     * LoginResult, but they post to different paths.
     */
    public static void weixinsmscheck(Context context, WeiXinSmsCheck dto, CallBack<LoginResult> callBack) {
        post(context, getAbsoluteUrl("newYb_register/weChat_YB_confirm"), dto, LoginResult.class, callBack);
    }

    public static void verfiMobile(Context context, WeiXinSmsCheck dto, CallBack<LoginResult> callBack) {
        post(context, getAbsoluteUrl("login/appLogin"), dto, LoginResult.class, callBack);
    }

    /**
     * ResetPassword is posted to the same person path family as pesonalmessage, only to the modify
     * endpoint.
     */
    public static void resetpassword(Context context, ResetPassword dto, CallBack<Result> callBack) {
        post(context, getAbsoluteUrl("YB_person/personModify"), dto, Result.class, callBack);
    }

    public static void uploadPic(Context context, UploadPicDto dto, CallBack<UploadPicResult> callBack) {
        // The UploadPicResult reply wraps the imagePath and serverPath that the server returns for
        // the upload.
        post(context, getAbsoluteUrl("jybConfig/uploadPic"), dto, UploadPicResult.class, callBack);
    }

    public static void uploadUserInfo(Context context, ModyUserInfoDto dto, CallBack<Result> callBack) {
        post(context, getAbsoluteUrl("login/modifyUserInfo"), dto, Result.class, callBack);
    }

    /**
     * 同步个推ID
     */

    public static void syncPushId(Context context, SyncPushIdDto dto, CallBack<Result> callBack) {
        // Sends the push service id stored in SyncPushIdDto and expects only a plain Result back.
        post(context, getAbsoluteUrl("jybConfig/sycGeTuiId"), dto, Result.class, callBack);
    }
}
