/*
 * First login screen, offering WeChat sign-in or a switch to phone sign-in. The WeChat button asks
 * the WeChat app for authorization through a shared IWXAPI. The outcome comes back later as an
 * UpdateDataEvent on the main thread, with this class's name and a WxResult as its tag. toLogin
 * then stores openid and unionid in AppConfig and posts login. A validateCode of "0" saves the
 * session and opens home; any other value opens identity authentication.
 */
package com.velvoro.jyb.user.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseExtraFragment;
import com.velvoro.jyb.common.eventbus.ErrorEvent;
import com.velvoro.jyb.common.eventbus.UpdateDataEvent;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.common.utils.StringUtils;
import com.velvoro.jyb.home.utils.HomeUiGoto;
import com.velvoro.jyb.user.activity.LoginActivity;
import com.velvoro.jyb.user.api.UserApiClient;
import com.velvoro.jyb.user.dto.LoginDto;
import com.velvoro.jyb.user.entity.LoginResult;
import com.velvoro.jyb.user.entity.WxResult;
import com.velvoro.jyb.user.utils.UserUiGoto;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择登录Fragment
 */

public class ChooseLoginFragment extends BaseExtraFragment implements View.OnClickListener {

    @BindView(R.id.user_wenxin_login_btn)
    Button mUserWenxinLoginBtn;
    @BindView(R.id.user_mobile_login_btn)
    Button mUserMobileLoginBtn;
    /**
     * Public and static so it can be reached without a reference to this fragment. It is replaced
     * with a new instance on every accepted WeChat tap.
     */
    public  static IWXAPI WXapi;
    /**
     * Time of the last accepted WeChat tap in milliseconds. It starts at 0, so the first tap
     * always passes the 3 second check.
     */
    private long lastClick;
    private LoginDto loginDto;
    public static ChooseLoginFragment newInstance() {
        return new ChooseLoginFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.user_fragment_chooselogin;
    }

    @Override
    public void initView(View view) {
        mUserWenxinLoginBtn.setOnClickListener(this);
        mUserMobileLoginBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        AppConfig.SHOW_DIALOG_FLAG = true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.user_wenxin_login_btn:
                WXLogin();
                break;
            case R.id.user_mobile_login_btn:
                ((LoginActivity) getActivity()).changePage(1);
                break;
        }
    }

    private void toLogin(WxResult wxResult) {
        //保存openId到内存中
        AppConfig.OPENID = wxResult.getOpenid();
        AppConfig.UNIONID = wxResult.getUnionid();
        loginDto = new LoginDto();
        // Password and mobile are sent as empty strings, not null; only the WeChat ids identify
        // the user.
        loginDto.setLoginPwd("");
        loginDto.setMobile("");
        loginDto.setOpenId(wxResult.getOpenid());
        loginDto.setUnionId(wxResult.getUnionid());
        showDialogLoading();

        UserApiClient.login(getActivity(), loginDto, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                ChooseLoginFragment.this.hideDialogLoading();
                // validateCode is the switch here, while the phone path checks approvedStatus. A
                // null result would throw before either branch runs.
                if ("0".equals(result.getResult().getValidateCode())) {
                    //保存登录信息
                    PrefUtils.getInstance(getActivity()).setLoginInfo(result.getResult());
                    //是否登录
                    PrefUtils.getInstance(getActivity()).setIsLogin(true);
                    // finish only schedules the close, so getActivity is still usable on the next
                    // line to start home.
                    getActivity().finish();
                    HomeUiGoto.gotoHome(getActivity());

                } else {
                    //未注册,跳身份认证页面
                    UserUiGoto.gotoIdentityAuthentication(getActivity(), null);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                ChooseLoginFragment.this.hideDialogLoading();
                // The loading dialog is hidden first, then the default error handling runs.
                super.onError(errorCode, msg);
            }
        });
    }

    private void WXLogin() {
        // Taps within 3000 ms of the last accepted one only show a message and leave lastClick
        // unchanged. Example: accepted at 10000, a tap at 12500 is refused (2500 ≤ 3000), and a
        // tap at 13001 goes through.
        if (System.currentTimeMillis() - lastClick <= 3000) {
            showMsg("正在后台启动，稍等片刻");
        } else {
            lastClick = System.currentTimeMillis();
            showMsg("正在启动微信授权");
            //提供微信相关服务
            WXapi = WXAPIFactory.createWXAPI(getActivity(),"YOUR_WECHAT_APP_ID",true);
            //将应用注册到微信
            WXapi.registerApp("YOUR_WECHAT_APP_ID");
            final SendAuth.Req req = new SendAuth.Req();
            // Requests the user-info scope. state is sent unchanged, and nothing shown here checks
            // it on return.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            WXapi.sendReq(req);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateDataEvent updateDataEvent) {
        // UpdateDataEvent is shared across screens, so only events tagged with this class's name
        // are handled here.
        if (updateDataEvent.getClassName().equals(StringUtils.getClassName(getClass()))) {
            // The cast assumes the sender put a WxResult in the tag; any other type throws
            // ClassCastException.
            WxResult wxResult = (WxResult) updateDataEvent.getTag();
            toLogin(wxResult);
        }
    }

    @Override
    public void onMessageEvent(ErrorEvent event) {
    }
}
