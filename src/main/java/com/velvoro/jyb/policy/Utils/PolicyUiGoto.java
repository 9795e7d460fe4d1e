/*
 * Static helpers that open policy screens from any Context. Each one builds an Intent for a single
 * target activity, attaches its arguments and starts it. Arguments go either as plain string
 * extras or as a Serializable entity inside a Bundle stored under AppConfig.BUNDLE. The loan entry
 * differs: it opens a browser at an H5 URL built from path segments. Receiving screens must read
 * extras under the same keys used here, including the literal "policyno" and "surrenderValue".
 */
package com.velvoro.jyb.policy.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.common.utils.UiGoto;
import com.velvoro.jyb.home.entity.PolicyAccEntity;
import com.velvoro.jyb.policy.activity.PDFActivity;
import com.velvoro.jyb.policy.activity.PolicyDetailActivity;
import com.velvoro.jyb.policy.activity.ProfitDetailActivity;
import com.velvoro.jyb.policy.activity.SurrenderApplicationActivity;
import com.velvoro.jyb.policy.activity.VerifyAccountActivity;
import com.velvoro.jyb.policy.activity.VisitSuccessActivity;
import com.velvoro.jyb.policy.entity.SurrenderEntity;

/**
 * 跳转管理类
 */

public class PolicyUiGoto {

    public static void gotoProfitAccount(Context context, PolicyAccEntity policyAccEntity) {
        // The entity is nested in a Bundle under AppConfig.PROFIT, so ProfitDetailActivity must
        // first fetch the Bundle by AppConfig.BUNDLE and then the entity.
        Intent intent = new Intent(context, ProfitDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(AppConfig.PROFIT, policyAccEntity);
        intent.putExtra(AppConfig.BUNDLE, bundle);
        context.startActivity(intent);
    }

    public static void gotoPolicyDetail(Context context, String policyNo, String productId, String proposalNo, String premium) {
        Intent intent = new Intent(context, PolicyDetailActivity.class);
        // The policy number key is a literal here while the other three use AppConfig constants;
        // the receiver must match both.
        intent.putExtra("policyno", policyNo);
        intent.putExtra(AppConfig.PRODUCT_ID, productId);
        intent.putExtra(AppConfig.PROPOCALNO, proposalNo);
        intent.putExtra(AppConfig.PREMIUM, premium);
        context.startActivity(intent);
    }

    /**
     * 退保申请
     *
     * @param context
     * @param policyNo
     */
    public static void gotoSurrenderApplication(Context context, String policyNo) {
        Intent intent = new Intent(context, SurrenderApplicationActivity.class);
        // The same literal "policyno" key as gotoPolicyDetail, so the two screens read the number
        // the same way.
        intent.putExtra("policyno", policyNo);
        context.startActivity(intent);
    }

    /**
     * 账户验证
     *
     * @param context
     * @param surrenderEntity
     */
    public static void gotoVerifyAccount(Context context, SurrenderEntity surrenderEntity) {
        Intent intent = new Intent(context, VerifyAccountActivity.class);
        Bundle bundle = new Bundle();
        // Same two-level Bundle layout as gotoProfitAccount, keyed by AppConfig.SURRENDER.
        bundle.putSerializable(AppConfig.SURRENDER, surrenderEntity);
        intent.putExtra(AppConfig.BUNDLE, bundle);
        context.startActivity(intent);
    }

    /**
     * 退保成功
     *
     * @param context
     * @param surrendervalue
     */
    public static void gotoSurrenderSuccess(Context context, String surrendervalue) {
        Intent intent = new Intent(context, VisitSuccessActivity.class);
        // The surrender amount travels as a string; the screen opened is VisitSuccessActivity.
        intent.putExtra("surrenderValue", surrendervalue);
        context.startActivity(intent);
    }

    /**
     * 条款查看
     *
     * @param context
     * @param path
     * @param tital
     */
    public static void gotoClausesAndNotice(Context context, String path, String tital) {
        Intent intent = new Intent(context, PDFActivity.class);
        // PDFActivity reads these two keys in initView; the path is also what it fetches and names
        // its local file from.
        intent.putExtra(AppConfig.PDF_PATH, path);
        intent.putExtra(AppConfig.PDF_TITLE, tital);
        context.startActivity(intent);
    }

    /**
     * 保单借款
     *
     * @param context
     */
    public static void gotoPolicyLoans(Context context, String no, String productID, String premium, String userID) {
        // Segments are joined in a fixed order. For example, no "P1", productID "A", premium "100"
        // and userID "U" give BASE_H5_URL + "index.html#!/loanOfPolicy/P1/A/100/U". A null
        // argument becomes the text "null" through string concatenation.
        UiGoto.gotoBrowser(context, AppConfig.BASE_H5_URL + "index.html#!/loanOfPolicy/" + no + "/" + productID + "/"+premium+"/"+userID, true);
    }
}
