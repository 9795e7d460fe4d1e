/*
 * Shows the signed-in user's profile page, with nickname, masked phone number, avatar and app
 * version, and opens other screens from its rows. Profile data is read from the login info kept by
 * PrefUtils, and a NicknameEvent received on the main thread replaces the shown nickname. Tapping
 * the avatar or camera icon opens an action sheet. The photo picked through GalleryFinal goes to
 * uploadPic, and on a success status the returned server path goes to uploadUserInfo, which saves
 * it into the stored login info. initView must run before any photo is picked, because it sets
 * functionConfig and initialises GalleryFinal.
 */
package com.velvoro.jyb.user.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.MyApplication;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseExtraFragment;
import com.velvoro.jyb.common.entity.Result;
import com.velvoro.jyb.common.utils.FileUtils;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.common.utils.ToastUtils;
import com.velvoro.jyb.common.utils.UiGoto;
import com.velvoro.jyb.common.widget.ActionSheet;
import com.velvoro.jyb.common.widget.CircleImageView;
import com.velvoro.jyb.common.widget.pictureselector.PicSelectorConfig;
import com.velvoro.jyb.user.api.UserApiClient;
import com.velvoro.jyb.user.dto.ModyUserInfoDto;
import com.velvoro.jyb.user.dto.UploadPicDto;
import com.velvoro.jyb.user.entity.LoginEntity;
import com.velvoro.jyb.user.entity.UploadPicResult;
import com.velvoro.jyb.user.event.NicknameEvent;
import com.velvoro.jyb.user.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人fragment
 */
public class PersonalFragment extends BaseExtraFragment {
    /**
     * These request codes are handed to GalleryFinal to tell camera and gallery calls apart. The
     * result callback receives the code but handles both results the same way.
     */
    private static final int REQUEST_CODE_CAMERA = 1000;
    private static final int REQUEST_CODE_GALLERY = 1001;
    @BindView(R.id.header_img)
    CircleImageView header_img;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.header_camera)
    ImageView header_camera;
    @BindView(R.id.personal_set)
    TextView personal_set;
    @BindView(R.id.linearlayout_personal_Visit)
    LinearLayout mLinearlayoutPersonalVisit;
    @BindView(R.id.linearlayout_personal_giftinsurance)
    LinearLayout mLinearlayoutPersonalGiftinsurance;
    @BindView(R.id.linearlayout_personal_Settlement_rate)
    LinearLayout mLinearlayoutPersonalSettlementRate;
    @BindView(R.id.linearlayout_personal_Service_Network)
    LinearLayout mLinearlayoutPersonalServiceNetwork;
    @BindView(R.id.linearlayout_personal_About_us)
    LinearLayout mLinearlayoutPersonalAboutUs;
    @BindView(R.id.linearlayout_personal_Feedback)
    LinearLayout mLinearlayoutPersonalFeedback;
    @BindView(R.id.linearlayout_setting_update)
    LinearLayout linearlayout_setting_update;
    @BindView(R.id.tv_setting_version)
    TextView mTvSettingVersion;
    private PicSelectorConfig mPicSelectorConfig;
    /**
     * Set in initView. The camera and gallery calls in chooseDialog read it, so they depend on
     * initView having run first.
     */
    private FunctionConfig functionConfig;
    private ActionSheet mDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_personal;
    }

    @Override
    public void initView(View view) {
        // Every listener is this fragment, so all taps arrive in onClick, which dispatches by view
        // id.
        header_img.setOnClickListener(this);
        header_camera.setOnClickListener(this);
        personal_set.setOnClickListener(this);
        mLinearlayoutPersonalVisit.setOnClickListener(this);
        mLinearlayoutPersonalGiftinsurance.setOnClickListener(this);
        mLinearlayoutPersonalSettlementRate.setOnClickListener(this);
        mLinearlayoutPersonalServiceNetwork.setOnClickListener(this);
        mLinearlayoutPersonalAboutUs.setOnClickListener(this);
        mLinearlayoutPersonalFeedback.setOnClickListener(this);
        linearlayout_setting_update.setOnClickListener(this);
        // GalleryFinal is initialised with an empty selection list each time the view is set up,
        // using the same functionConfig that later openCamera and openGallerySingle calls receive.
        mPicSelectorConfig = PicSelectorConfig.getInstance();
        functionConfig = mPicSelectorConfig.getConfigBuilder(new ArrayList<PhotoInfo>());
        GalleryFinal.init(mPicSelectorConfig.config(MyApplication.getInstance(), functionConfig));
    }

    @Override
    public void initData() {
        // Fills the profile from the stored login info first. Then it shows the version name cut
        // at its first hyphen: a name of the form a-b is shown as "V a", and a name with no hyphen
        // is shown whole after "V".
        getData();
        String mName = "V " + getPackageInfo(getActivity()).versionName.split("-")[0];
        mTvSettingVersion.setText(mName);
    }

    /**
     * Asks the PackageManager for this app's own package info. Any exception is printed and null
     * is returned in its place.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);

            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pi;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // header_img and header_camera fall through to the same case, so both open the photo
        // picker. Ids not listed here get only the base class handling from super.onClick.
        switch (v.getId()) {
            case R.id.header_img:
            case R.id.header_camera: {
                chooseDialog();
                break;
            }
            case R.id.personal_set: {
                UserUiGoto.gotoSetting(getActivity());
                break;
            }
            case R.id.linearlayout_personal_Visit: {
                UserUiGoto.gotoMyVisit(getActivity());
                break;
            }
            case R.id.linearlayout_personal_giftinsurance: {
                UserUiGoto.gotoGiftInsurance(getActivity());
                break;
            }
            case R.id.linearlayout_personal_Settlement_rate: {
                UserUiGoto.gotoTledRate(getActivity());
                break;
            }
            case R.id.linearlayout_personal_Service_Network: {
                UserUiGoto.gotoBranch(getActivity());
                break;
            }
            case R.id.linearlayout_personal_About_us: {
                UserUiGoto.gotoAboutUs(getActivity());
                break;
            }
            case R.id.linearlayout_personal_Feedback: {//h5意见反馈页面
                // The feedback URL ends with userId set to getRegCode() of the stored login info,
                // so login info must already be stored when this row is tapped.
                UiGoto.gotoBrowser(getContext(), AppConfig.BASE_H5_FEEDBACK + "publicRelease/#/home?appid=YOUR_APP_ID&userId=" + PrefUtils.getInstance(getContext()).getLoginInfo().getRegCode(), true);
                break;
            }
        }
    }

    /**
     * Builds and shows an action sheet with a cancel button and two choices. Cancelling or tapping
     * outside only dismisses it, since onDismiss is empty.
     */
    private void chooseDialog() {
        mDialog = ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle(getString(R.string.cancel))
                .setOtherButtonTitles(getString(R.string.open_camera), getString(R.string
                        .picture_choose))
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // The index follows the order passed to setOtherButtonTitles: 0 is the
                        // open_camera title and 1 is the picture_choose title.
                        switch (index) {
                            case 0: {
                                GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig,
                                        mOnHanlderResultCallback);
                                break;
                            }
                            case 1: {
                                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY,
                                        functionConfig, mOnHanlderResultCallback);
                                break;
                            }
                        }

                    }
                })
                .show();
    }

    /**
     * Only the first photo in the result list is used. A null or empty list, or an empty photo
     * path, uploads nothing, and failure reports are dropped.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal
            .OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null && resultList.size() > 0) {
                String path = resultList.get(0).getPhotoPath();
                if (!TextUtils.isEmpty(path)) {
                    uploadPic(path);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };

    /**
     * Reads the file at path as Base64 and sends it while a loading dialog is shown; both
     * callbacks hide that dialog. On status "10" the avatar view shows the local file right away
     * instead of the server copy, and the server path from the result is passed to uploadUserInfo.
     * The server's message is toasted for any non-null result, success or not.
     */
    private void uploadPic(final String path) {
        showDialogLoading();
        UploadPicDto dto = new UploadPicDto();
        dto.setPics(FileUtils.picToBase64(path));
        UserApiClient.uploadPic(getActivity(), dto, new CallBack<UploadPicResult>() {
            @Override
            public void onSuccess(UploadPicResult result) {
                hideDialogLoading();
                if (result != null) {
                    if ("10".equals(result.getStatus())) {
                        Glide.with(getActivity()).load(path).asBitmap().error(R.drawable.head_def).into(header_img);
                        //上传成功后返回的头像地址
                        UploadPicResult.UploadPicEntity entity = result.getResult();
                        uploadUserInfo(entity.getServerPath());
                    }
                    ToastUtils.showShort(getActivity(),
                            result.getResultMsg());
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
                hideDialogLoading();
                ToastUtils.showShort(getActivity(),
                        msg);
            }
        });
    }

    /**
     * Sends the new image path with the stored user id. Only on status "10" is the stored login
     * info read, given the path and written back, so the next getData call loads the new avatar.
     */
    private void uploadUserInfo(final String picPath) {
        ModyUserInfoDto dto = new ModyUserInfoDto();
        dto.setUserId(PrefUtils.getInstance(getActivity()).getLoginInfo().getRegCode());
        dto.setBusyType("1");
        dto.setPartyImgPath(picPath);
        UserApiClient.uploadUserInfo(getActivity(), dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result != null) {
                    if ("10".equals(result.getStatus())) {
                        LoginEntity loginEntity = PrefUtils.getInstance(getActivity()).getLoginInfo();
                        loginEntity.setPartyImgPath(picPath);
                        PrefUtils.getInstance(getActivity()).setLoginInfo(loginEntity);
                        ToastUtils.showShort(getActivity(), "修改头像成功");
                    }
                }
            }
        });
    }

    private void getData() {
        LoginEntity loginInfo = PrefUtils.getInstance(getActivity()).getLoginInfo();
        username.setText(loginInfo.getNickName());
        // Masks the middle four digits of each run of eleven digits, so 12345678901 becomes
        // 123****8901. A number with no such run is shown unchanged.
        tel.setText(loginInfo.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        String picPath = loginInfo.getPartyImgPath();
        System.out.println("picPath==" + picPath);
        if (!TextUtils.isEmpty(picPath)) {
            // Relative paths get AppConfig.BASE_HOST_URL in front. Paths starting with http, which
            // also covers https, are loaded as given. With no stored path, header_img keeps
            // whatever image it already has.
            if (!picPath.startsWith("http")) {
                picPath = AppConfig.BASE_HOST_URL + picPath;
            }
            Glide.with(getActivity()).load(picPath).asBitmap().error(R.drawable.head_def).into(header_img);
        }
    }

    /**
     * EventBus calls this on the main thread, so the TextView can be updated directly. A null
     * event is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NicknameEvent event) {
        if (event != null) {
            username.setText(event.getNickname());
        }
    }

}
