/*
 * Gathers the policy-related network calls as static methods over BaseApiClient. Each method
 * except getPdfData resolves a relative endpoint with getAbsoluteUrl and posts the given DTO. The
 * response is parsed into the named result class and delivered to the caller's CallBack.
 * getPdfData instead issues a GET to an address the caller supplies, along with a local file name,
 * and its callback is typed to File. The class holds no state, so calls are independent and can be
 * made in any order.
 */
package com.velvoro.jyb.policy.api;

import android.content.Context;

import com.velvoro.jyb.common.api.BaseApiClient;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.entity.Result;
import com.velvoro.jyb.policy.dto.ElectronicPolicyDto;
import com.velvoro.jyb.policy.dto.PolicyDetailDto;
import com.velvoro.jyb.policy.dto.ProfitDetailDto;
import com.velvoro.jyb.policy.dto.SurrenderComfirmDto;
import com.velvoro.jyb.policy.dto.SurrenderDto;
import com.velvoro.jyb.policy.dto.UpLoadIdCardDto;
import com.velvoro.jyb.policy.dto.UpLoadMsgDto;
import com.velvoro.jyb.policy.entity.ElectronicPolicyResult;
import com.velvoro.jyb.policy.entity.PolicyDetailEntityNew;
import com.velvoro.jyb.policy.entity.ProfitDetailResult;
import com.velvoro.jyb.policy.entity.SurrenderConfirmResult;
import com.velvoro.jyb.policy.entity.SurrenderResult;
import com.velvoro.jyb.policy.entity.UpLoadIdCardResult;

import java.io.File;

public class PolicyApiClient extends BaseApiClient {

    /**
     * Posts the profit query DTO to the account query endpoint and parses a ProfitDetailResult.
     */
    public static void getProfitDetailData(Context context, ProfitDetailDto profitDetailDto,  CallBack<ProfitDetailResult> callBack) {
        post(context, getAbsoluteUrl("yb_PolicyAcc/accClQuery"), profitDetailDto, ProfitDetailResult.class, callBack);
    }

    /**
     * Fetches the full policy detail used by PolicyDetailPresenter, parsed into
     * PolicyDetailEntityNew.
     */
    public static void getPolicyDetailData(Context context, PolicyDetailDto policyDetailDto, CallBack<PolicyDetailEntityNew> callBack) {
        post(context, getAbsoluteUrl("queryPolicy/detailForCap"), policyDetailDto, PolicyDetailEntityNew.class, callBack);
    }

    /**
     * Calls the refund trial endpoint, which is separate from the refund apply call in
     * getSurrenderComfirmlData.
     */
    public static void getSurrenderlData(Context context, SurrenderDto surrenderDto, CallBack<SurrenderResult> callBack) {
        post(context, getAbsoluteUrl("refundApply/refundTrial"), surrenderDto, SurrenderResult.class, callBack);
    }
    /**
     * Posts the ID card DTO to the loan picture upload endpoint.
     */
    public static void upLoadIdcard(Context context, UpLoadIdCardDto upLoadIdCardDto, CallBack<UpLoadIdCardResult> callBack) {
        post(context, getAbsoluteUrl("loan/uploadPic"), upLoadIdCardDto, UpLoadIdCardResult.class, callBack);
    }
    /**
     * Reads the response only as a plain Result, with no typed payload.
     */
    public static void upLoadMsg(Context context, UpLoadMsgDto upLoadMsgDto, CallBack<Result> callBack) {
        post(context, getAbsoluteUrl("loan/screenage"), upLoadMsgDto, Result.class, callBack);
    }

    /**
     * Posts the confirmed surrender DTO to the refund apply endpoint.
     */
    public static void getSurrenderComfirmlData(Context context, SurrenderComfirmDto surrenderComfirmDto, CallBack<SurrenderConfirmResult> callBack) {
        post(context, getAbsoluteUrl("refundApply/refundApply"), surrenderComfirmDto, SurrenderConfirmResult.class, callBack);
    }
    /**
     * postUrl is passed through without getAbsoluteUrl, so the caller must give a complete
     * address.
     */
    public static void getPdfData(Context context, String postUrl, String localFileName, CallBack<File> callBack) {
        get(context, postUrl,localFileName , Result.class, callBack);
    }

    /**
     * Requests the electronic policy for the DTO's policy number, parsed into
     * ElectronicPolicyResult.
     */
    public static void getElectronicPolicyData(Context context, ElectronicPolicyDto electronicPolicyDto, CallBack<ElectronicPolicyResult> callBack) {
        post(context, getAbsoluteUrl("queryPolicy/newGetElePolicy"), electronicPolicyDto, ElectronicPolicyResult.class, callBack);
    }


}
