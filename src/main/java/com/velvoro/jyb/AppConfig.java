package com.velvoro.jyb;

/**
 * App-wide constants and the few values shared between screens at run time.
 */
public class AppConfig {

    /**
     * The one setting: the backend's base address (it ends with "/"). The API, H5 and feedback
     * bases below are derived from it; setBaseHostUrl changes them all together.
     */
    public static String BASE_HOST_URL = "http://localhost:8080/";
    /** API paths are appended directly, e.g. BASE_API_URL + "yb_PolicyAcc/policyAccList". */
    public static String BASE_API_URL = BASE_HOST_URL;
    public static String BASE_H5_URL = BASE_HOST_URL + "h5/";
    public static String BASE_H5_FEEDBACK = BASE_HOST_URL + "feedback/";

    /**
     * Points the app at another backend. The url must end with "/".
     */
    public static void setBaseHostUrl(String url) {
        BASE_HOST_URL = url;
        BASE_API_URL = url;
        BASE_H5_URL = url + "h5/";
        BASE_H5_FEEDBACK = url + "feedback/";
    }

    // Intent / Bundle keys
    public static final String BUNDLE = "bundle";
    public static final String PROFIT = "profit";
    public static final String SURRENDER = "surrender";
    public static final String PRODUCT_ID = "productId";
    public static final String PROPOCALNO = "proposalNo";
    public static final String PREMIUM = "premium";
    public static final String PDF_PATH = "pdfPath";
    public static final String PDF_TITLE = "pdfTitle";

    /** Suffix of the locally stored PDF files. */
    public static final String PDF = ".pdf";

    /** Policy states shown as "invalid" on the policy detail. */
    public static final String POLICY_STATUS_04 = "04";
    public static final String POLICY_STATUS_06 = "06";

    /** Whether the revisit dialog may still be shown in this run; cleared once it has been used. */
    public static boolean SHOW_DIALOG_FLAG = true;
    /** The revisit flag of the last policy list ("1" = a revisit is pending). */
    public static String SHOW_DIALOG_REVISIT;
    /** 是否显示过更新对话框 */
    public static boolean SHOW_UPDATE_DIALOG_FLAG = false;

    /** WeChat ids of the current authorisation. */
    public static String OPENID;
    public static String UNIONID;

    /** 广告跳转URL: set by the welcome ad, opened (and cleared) by the home screen. */
    private static String skipUrl;

    public static String getSkipUrl() {
        return skipUrl;
    }

    public static void setSkipUrl(String url) {
        skipUrl = url;
    }
}
