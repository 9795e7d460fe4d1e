package com.velvoro.jyb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velvoro.jyb.common.eventbus.UpdateDataEvent;
import com.velvoro.jyb.common.utils.LogUtils;
import com.velvoro.jyb.common.utils.StringUtils;
import com.velvoro.jyb.user.api.UserApiClient;
import com.velvoro.jyb.user.entity.WxResult;
import com.velvoro.jyb.user.fragment.ChooseLoginFragment;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

/**
 * 微信授权回调. WeChat starts this screen with its reply to the SendAuth request sent by
 * ChooseLoginFragment. An approved reply's code is exchanged for the openid/unionid, which go to
 * ChooseLoginFragment as an UpdateDataEvent. The screen shows nothing and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Set by ChooseLoginFragment when it sent the request; null if this process was restarted
        // since.
        if (ChooseLoginFragment.WXapi == null) {
            ChooseLoginFragment.WXapi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
        }
        // An intent that is no WeChat reply calls neither onReq nor onResp.
        if (!ChooseLoginFragment.WXapi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only an approved auth reply carries a code; a cancel or denial just closes the screen.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            getOpenId(((SendAuth.Resp) baseResp).code);
        } else {
            LogUtils.e("WXEntryActivity", "auth reply " + baseResp.getType() + " errCode " + baseResp.errCode);
        }
        finish();
    }

    private void getOpenId(String code) {
        UserApiClient.getOpenId(code, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtils.e("WXEntryActivity", "getOpenId failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    LogUtils.e("WXEntryActivity", "getOpenId answer " + response.code() + ": " + body);
                    return;
                }
                final WxResult wxResult = new Gson().fromJson(body, WxResult.class);
                // WeChat answers a bad code with an error object, which has no openid.
                if (wxResult == null || TextUtils.isEmpty(wxResult.getOpenid())) {
                    LogUtils.e("WXEntryActivity", "getOpenId answer: " + body);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new UpdateDataEvent(StringUtils.getClassName(ChooseLoginFragment.class), wxResult));
                    }
                });
            }
        });
    }
}
