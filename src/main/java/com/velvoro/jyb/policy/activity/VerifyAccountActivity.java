/*
 * Displays the surrender policy holder's payment, identity and bank details and collects the front
 * and back of an identity card before submitting them. initData reads a SurrenderEntity from the
 * launching Intent's bundle and fills the PolicyItemViews. Each card side goes through the same
 * chain: a click opens ImageSelector with that side's request code, onActivityResult hands the
 * first chosen path to UpLoadImage, and a successful upload stores an ImagesBean in faceImage or
 * backImage. The verify button needs the agreement box checked and both beans present before
 * UpLoadMsg sends them and moves on to mobile verification. A CloseActivityEvent carrying true
 * finishes the screen.
 */
package com.velvoro.jyb.policy.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;
import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseTitleActivity;
import com.velvoro.jyb.common.entity.Result;
import com.velvoro.jyb.common.utils.FormValidation;
import com.velvoro.jyb.common.utils.StringUtils;
import com.velvoro.jyb.common.utils.ToastUtils;
import com.velvoro.jyb.policy.Utils.GlideLoader;
import com.velvoro.jyb.policy.Utils.Image2Base64;
import com.velvoro.jyb.policy.api.PolicyApiClient;
import com.velvoro.jyb.policy.dto.UpLoadIdCardDto;
import com.velvoro.jyb.policy.dto.UpLoadMsgDto;
import com.velvoro.jyb.policy.entity.SurrenderEntity;
import com.velvoro.jyb.policy.entity.UpLoadIdCardResult;
import com.velvoro.jyb.policy.eventBus.CloseActivityEvent;
import com.velvoro.jyb.policy.view.PolicyItemView;
import com.velvoro.jyb.user.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyAccountActivity extends BaseTitleActivity {

    @BindView(R.id.payment_info)
    PolicyItemView mPaymentInfo;
    @BindView(R.id.user_name)
    PolicyItemView mUserName;
    @BindView(R.id.document_type)
    PolicyItemView mDocumentType;
    @BindView(R.id.policy_id)
    PolicyItemView mPolicyId;
    @BindView(R.id.bank_account)
    PolicyItemView mBankAccount;
    @BindView(R.id.bank_code)
    PolicyItemView mBankCode;
    @BindView(R.id.choose_agree)
    CheckBox mChooseAgree;
    @BindView(R.id.customer_notice)
    TextView mCustomerNotice;
    @BindView(R.id.verify_info)
    Button mVerifyInfo;
    @BindView(R.id.btn_idcard_face)
    ImageView mBtnIdcardFace;
    @BindView(R.id.btn_idcard_back)
    ImageView mBtnIdcardBack;

    /**
     * Request codes that link each ImageSelector launch to its result; UpLoadImage also uses them
     * to choose the preview view and page number (face gets 1, anything else 2).
     */
    private int IDCARD_FACE = 101;
    private int IDCARD_BACK = 102;
    /**
     * Kept from initData for the image beans' business number and for the mobile verification
     * step; an empty value stops UpLoadImage from storing any bean.
     */
    private String mPolicyNo;

    /**
     * Both stay null until that side's upload succeeds, and verifying is blocked while either is
     * null; picking a side again replaces its bean.
     */
    UpLoadMsgDto.ImagesBean faceImage;
    UpLoadMsgDto.ImagesBean backImage;

    @Override
    protected int getContentResId() {
        return R.layout.activity_verify_account;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.verify_info));
        initClick();

    }

    private void initClick() {
        mVerifyInfo.setOnClickListener(this);
        mCustomerNotice.setOnClickListener(this);
        mBtnIdcardFace.setOnClickListener(this);
        mBtnIdcardBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra(AppConfig.BUNDLE);
        // The entity must have been put under AppConfig.SURRENDER inside the AppConfig.BUNDLE
        // extra by the caller.
        SurrenderEntity entity = (SurrenderEntity) bundle.getSerializable(AppConfig.SURRENDER);

        mPolicyNo = entity.getPolicyNo();
        String holderName = entity.getHolderName();//投保人名字
        String holderCertiType = entity.getHolderCertiType();//投保人证件类型
        String holderCertiCode = entity.getHolderCertiCode();//投保人证件号码
        String bankName = entity.getBankName();//银行名称
        String accountCode = entity.getAccountCode();//银行卡号

        mPaymentInfo.setContent(getString(R.string.bank_transfer));
        mUserName.setContent(StringUtils.isStringEmpty(holderName));
        mBankAccount.setContent(StringUtils.isStringEmpty(bankName));
        mBankCode.setContent(StringUtils.isStringEmpty(accountCode));

        // Only type "0" passes its number through FormValidation.IDIntercept, and it gets no "--"
        // fallback; every other type shows the raw number, or "--" when it is empty.
        if ("0".equals(holderCertiType)) {
            mDocumentType.setContent(getString(R.string.people_id));
            holderCertiCode = FormValidation.IDIntercept(holderCertiCode);
            mPolicyId.setContent(holderCertiCode);
        } else {
            if ("1".equals(holderCertiType)) {
                mDocumentType.setContent(getString(R.string.passpart));
            } else if ("2".equals(holderCertiType)) {
                mDocumentType.setContent(getString(R.string.certificate_of_officers));
            } else if ("3".equals(holderCertiType)) {
                mDocumentType.setContent(getString(R.string.driving_license));
            } else if ("4".equals(holderCertiType)) {
                mDocumentType.setContent(getString(R.string.account_book));
            } else if ("5".equals(holderCertiType)) {
                mDocumentType.setContent(getString(R.string.student_id));
            } else if ("6".equals(holderCertiType)) {
                mDocumentType.setContent(getString(R.string.work_id));
            } else if ("9".equals(holderCertiType)) {
                mDocumentType.setContent(getString(R.string.no_id));
            } else {
                mDocumentType.setContent("--");
            }
            if (TextUtils.isEmpty(holderCertiCode)) {
                holderCertiCode = "--";
            }
            mPolicyId.setContent(holderCertiCode);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first; the switch below only handles this screen's own
        // views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.verify_info:
                //验证核对信息
                if (mChooseAgree.isChecked()) {
                    if (faceImage == null) {
                        ToastUtils.showShort(this, " 请上传正面身份证照片");
                        return;
                    }
                    if (backImage == null) {
                        ToastUtils.showShort(this, " 请上传反面身份证照片");
                        return;
                    }
                    UpLoadMsg(faceImage,backImage);
                } else {
                    showMsg(getString(R.string.agree_protocol));
                }
                break;
            // Opens a single-select picker with the camera offered; the result comes back to
            // onActivityResult under IDCARD_FACE.
            case R.id.btn_idcard_face:
                //上传身份证正面
                ImageConfig imageConfigFace = new ImageConfig.Builder(new GlideLoader())
                        .steepToolBarColor(getResources().getColor(R.color.common_base_color))
                        .titleBgColor(getResources().getColor(R.color.common_base_color))
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        .titleTextColor(getResources().getColor(R.color.white))
                        .crop(4, 5, 300, 300)
                        .singleSelect()
                        .showCamera()
                        .filePath("/ImageSelector/Pictures")
                        .requestCode(IDCARD_FACE)
                        .build();
                ImageSelector.open(VerifyAccountActivity.this, imageConfigFace);
                break;
            // Same picker setup as the front side, except the request code is IDCARD_BACK so the
            // result is stored as the back image.
            case R.id.btn_idcard_back:
                //上传身份证反面
                ImageConfig imageConfigBack = new ImageConfig.Builder(new GlideLoader())
                        .steepToolBarColor(getResources().getColor(R.color.common_base_color))
                        .titleBgColor(getResources().getColor(R.color.common_base_color))
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        .titleTextColor(getResources().getColor(R.color.white))
                        .crop(4, 5, 300, 300)
                        .singleSelect()
                        .showCamera()
                        .filePath("/ImageSelector/Pictures")
                        .requestCode(IDCARD_BACK)
                        .build();
                ImageSelector.open(VerifyAccountActivity.this, imageConfigBack);
                break;
            case R.id.customer_notice:
                //客户告知
                UserUiGoto.gotoUserNotice(this);
                break;
            default:
                break;
        }
    }


    /**
     * Encodes the picked file with Image2Base64, sending the launcher icon bitmap along, and posts
     * it with its length. For example, a 12-character encoding sends lens "12". The loading dialog
     * is shown before the call and hidden in both callbacks.
     */
    private void UpLoadImage(final String path, final int requestCode) {
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        String bata64 = Image2Base64.imgToBase64(path, bmp);

        UpLoadIdCardDto dto = new UpLoadIdCardDto();
        dto.setPics(bata64);
        dto.setLens(bata64.length() + "");

        showDialogLoading();

        PolicyApiClient.upLoadIdcard(this, dto, new CallBack<UpLoadIdCardResult>() {
            @Override
            public void onSuccess(UpLoadIdCardResult result) {
                hideDialogLoading();

                // The preview is decoded again from the same path; if that fails or mPolicyNo is
                // empty, the upload still counts as done on the server but no bean is kept, so
                // verifying keeps asking for this side.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap != null && !TextUtils.isEmpty(mPolicyNo)) {

                    UpLoadMsgDto.ImagesBean imagesBean = new UpLoadMsgDto.ImagesBean();
                    imagesBean.setImageType("1007");
                    imagesBean.setImageSubType("2002");
                    imagesBean.setBusinessNo(mPolicyNo);
                    imagesBean.setBusinessType("2");
                    imagesBean.setScannerName("君易保");
                    imagesBean.setScannerCode("APP_JYB");
                    imagesBean.setImageName("");
                    imagesBean.setSource("04");

                    // The file name and server path come from the upload response, which ties the
                    // later UpLoadMsg request to the stored files.
                    imagesBean.setFileName(result.getResult().getFtpPath());
                    imagesBean.setServerPath(result.getResult().getServerPath());
                    // Any request code other than IDCARD_FACE is treated as the back side.
                    if (IDCARD_FACE == requestCode) {
                        mBtnIdcardFace.setImageBitmap(bitmap);
                        imagesBean.setPageNo(1);
                        faceImage = imagesBean;
                    } else {
                        mBtnIdcardBack.setImageBitmap(bitmap);
                        imagesBean.setPageNo(2);
                        backImage = imagesBean;
                    }

                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                hideDialogLoading();
                super.onError(errorCode, msg);
            }
        });
    }

    /**
     * Sends both stored beans in one request, front then back, matching their page numbers 1 and
     * 2. Only a successful reply continues to mobile verification with the policy number; on error
     * the user stays here and can retry.
     */
    private void UpLoadMsg(UpLoadMsgDto.ImagesBean face, UpLoadMsgDto.ImagesBean back) {
        UpLoadMsgDto dto = new UpLoadMsgDto();

        List<UpLoadMsgDto.ImagesBean> imagesBeen = new ArrayList<>();
        imagesBeen.add(face);
        imagesBeen.add(back);

        dto.setImages(imagesBeen);

        showDialogLoading();

        PolicyApiClient.upLoadMsg(this, dto, new CallBack<Result>() {

            @Override
            public void onSuccess(Result result) {
                hideDialogLoading();
                UserUiGoto.gotoMobileVerification(VerifyAccountActivity.this, mPolicyNo);
            }

            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
                hideDialogLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or empty result changes nothing, so any bean stored earlier for that
        // side is kept.
        if (resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList != null && pathList.size() > 0) {
                // Only the first path is used, which matches the single-select picker.
                UpLoadImage(pathList.get(0), requestCode);
            }
        }
    }

    /**
     * Runs on the main thread because finish() must run there. VisitSuccessActivity posts this
     * event with true in its initData, which closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseActivityEvent event) {
        //退出当前activity
        if (event.isClose()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills every @BindView field above through VerifyAccountActivity_ViewBinding; those
        // fields are null before this call.
        ButterKnife.bind(this);
    }
}
