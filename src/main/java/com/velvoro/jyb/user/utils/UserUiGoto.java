/*
 * Static helpers that open user-area screens: most build an explicit Intent for one activity,
 * attach any extras and start it from the caller's Context, while the web-page helpers build a URL
 * from AppConfig.BASE_H5_URL plus a hash route and pass it to UiGoto.gotoBrowser. No state is kept
 * between calls, and the last two helpers read the current login info from PrefUtils on each call.
 */
package com.velvoro.jyb.user.utils;

import android.content.Context;
import android.content.Intent;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.common.utils.UiGoto;
import com.velvoro.jyb.home.activity.HomeActivity;
import com.velvoro.jyb.user.activity.FeedBackActivity;
import com.velvoro.jyb.user.activity.IdentityAuthenticationActivity;
import com.velvoro.jyb.user.activity.LoginActivity;
import com.velvoro.jyb.user.activity.MobileVerificationActivity;
import com.velvoro.jyb.user.activity.NickNameActivity;
import com.velvoro.jyb.user.activity.PersonalMessageActivity;
import com.velvoro.jyb.user.activity.ResetPasswordActivity;
import com.velvoro.jyb.user.activity.RetrievePasswordActivity;
import com.velvoro.jyb.user.activity.SettingActivity;
import com.velvoro.jyb.user.fragment.PersonalFragment;

/**
 * None of these Intents set FLAG_ACTIVITY_NEW_TASK, so callers should pass an Activity context;
 * starting an activity from a non-Activity context can fail on Android.
 */
public class UserUiGoto {


    public static void gotoLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static void gotoPersonal(Context context) {
        // PersonalFragment is the third tab of HomeActivity.
        Intent intent = new Intent(context, HomeActivity.class);
        // An Intent cannot target a fragment, so the personal page is reached by opening
        // HomeActivity with a tab index.
        intent.putExtra("tab", 2);
        context.startActivity(intent);
    }



    public static void gotoPersonMessage(Context context) {
        Intent intent = new Intent(context, PersonalMessageActivity.class);
        context.startActivity(intent);
    }

    public static void gotoFeedBack(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    public static void gotoSetting(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * The caller picks the entrance code, and the phone number goes under "Mobile". The receiving
     * activity reads extras by exact key, so the capital M matters.
     */
    public static void gotoMobileVerification(Context context, String Mobile, int entrance) {
        Intent intent = new Intent(context, MobileVerificationActivity.class);
        intent.putExtra("entrance", entrance);
        intent.putExtra("Mobile", Mobile);
        context.startActivity(intent);
    }

    /**
     * Overload for the policy flow. Entrance is fixed at 3 and the number travels under
     * "policyno", so gotoMobileVerification(ctx, "P1") sends entrance=3 and policyno=P1, with no
     * Mobile extra.
     */
    public static  void  gotoMobileVerification(Context context ,  String No){
        Intent intent = new Intent(context, MobileVerificationActivity.class);
        intent.putExtra("entrance", 3);
        intent.putExtra("policyno", No);
        context.startActivity(intent);
    }

    public static void gotoIdentityAuthentication(Context context, String Mobile) {
        Intent intent = new Intent(context, IdentityAuthenticationActivity.class);
        intent.putExtra("Mobile", Mobile);
        context.startActivity(intent);
    }

    public static void gotoResetPassward(Context context) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        context.startActivity(intent);
    }

    public static void gotoNickName(Context context) {
        Intent intent = new Intent(context, NickNameActivity.class);
        context.startActivity(intent);
    }


    /**
     * The type is sent under the upper-case key "TYPE", unlike the mixed-case keys used elsewhere
     * in this class.
     */
    public  static  void gotoRetrievePassward(Context context ,  int type){
        Intent intent = new Intent(context, RetrievePasswordActivity.class);
        intent.putExtra("TYPE" , type);
        context.startActivity(intent);
    }


    /**
     * The address is plain concatenation, BASE_H5_URL followed by "index.html#!/userNotice", and a
     * fixed Chinese page title is passed. Helpers below that pass a boolean use the other
     * gotoBrowser overload.
     */
    public static void gotoUserNotice(Context context) {
        UiGoto.gotoBrowser(context, AppConfig.BASE_H5_URL + "index.html#!/userNotice", "用户协议");
    }

    public static void gotoAboutApp(Context context) {
        UiGoto.gotoBrowser(context, AppConfig.BASE_H5_URL + "index.html#!/aboutApp", "关于APP");
    }

    public static void gotoAboutUs(Context context) {
        UiGoto.gotoBrowser(context, AppConfig.BASE_H5_URL + "index.html#!/aboutUs", true);
    }

    public static void gotoTledRate(Context context) {
        UiGoto.gotoBrowser(context, AppConfig.BASE_H5_URL + "index.html#!/settledRate", true);
    }


    public static void gotoBranch(Context context) {
        UiGoto.gotoBrowser(context, AppConfig.BASE_H5_URL + "index.html#!/branch", "服务网点");
    }

    /**
     * Requires a logged-in user, because getLoginInfo() is dereferenced without a check. The reg
     * code and mobile are appended unencoded as the userId and mobile query parameters.
     */
    public static void gotoMyVisit(Context context) {
        UiGoto.gotoBrowser(context, AppConfig.BASE_H5_URL + "#!/retVisStay" + "?userId=" +
                PrefUtils.getInstance(context).getLoginInfo().getRegCode() + "&mobile=" + PrefUtils.getInstance(context).getLoginInfo().getMobile(), true);
    }

    /**
     * Same pattern with only userId: a reg code of A1 gives BASE_H5_URL + "#!/giveHome?userId=A1".
     */
    public static void gotoGiftInsurance(Context context) {
        UiGoto.gotoBrowser(context, AppConfig.BASE_H5_URL + "#!/giveHome" +
                "?userId=" + PrefUtils.getInstance(context).getLoginInfo().getRegCode(), true);
    }


}
