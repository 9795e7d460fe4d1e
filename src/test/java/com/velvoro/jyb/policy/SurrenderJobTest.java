/*
 * Covers the surrender flow across four screens: the quote reached from the policy detail, the
 * account check with two ID photos, SMS confirmation and the success screen. The full-path test
 * runs it against the test backend and then reads the stored policy state and uploaded image count
 * from the server. Other tests open a single screen directly, through PolicyUiGoto or UserUiGoto
 * from a bare Activity, to check one rule at a time: the quote arithmetic, blank quote figures,
 * certificate labels, the submit checks and a wrong SMS code. The photo helpers must run in order,
 * because the picker can only hand back an image that putPhotoInGallery has already written.
 */
package com.velvoro.jyb.policy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.jaiky.imagespickers.ImageSelectorActivity;
import com.velvoro.jyb.R;
import com.velvoro.jyb.TestSupport;
import com.velvoro.jyb.common.api.BaseApiClient;
import com.velvoro.jyb.policy.Utils.PolicyUiGoto;
import com.velvoro.jyb.policy.activity.PolicyDetailActivity;
import com.velvoro.jyb.policy.activity.SurrenderApplicationActivity;
import com.velvoro.jyb.policy.activity.VerifyAccountActivity;
import com.velvoro.jyb.policy.activity.VisitSuccessActivity;
import com.velvoro.jyb.policy.entity.SurrenderEntity;
import com.velvoro.jyb.user.activity.MobileVerificationActivity;
import com.velvoro.jyb.user.utils.UserUiGoto;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;

import javax.imageio.ImageIO;

import static com.velvoro.jyb.policy.PolicyDetailJobTest.item;
import static com.velvoro.jyb.policy.PolicyDetailJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Surrender quote, account check with two uploaded ID photos, SMS confirmation, success. */
@RunWith(RobolectricTestRunner.class)
public class SurrenderJobTest {

    /** A photo in the folder the ID picker is configured with (the device's gallery). */
    private static void putPhotoInGallery() throws Exception {
        // The 40x50 image is written under external storage in ImageSelector/Pictures, and
        // pickPhoto later checks the returned bitmap's width of 40 to show that this file was
        // used.
        File dir = new File(Environment.getExternalStorageDirectory(), "ImageSelector/Pictures");
        dir.mkdirs();
        ImageIO.write(new BufferedImage(40, 50, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "idcard.png"));
    }

    /** Taps a photo button, runs the picker and hands its pick back, then waits for the upload. */
    private static void pickPhoto(VerifyAccountActivity verify, int buttonId) {
        ImageView button = (ImageView) verify.findViewById(buttonId);
        // The old drawable is kept so the wait below can tell when the uploaded pick has replaced
        // it.
        Drawable before = button.getDrawable();
        button.performClick();
        Intent request = shadowOf(verify).getNextStartedActivity();
        // The picker is built from the exact intent the button sent. Its result code and result
        // intent are read after setup and fed back to the account screen through receiveResult, as
        // if the picker had returned.
        Activity picker = Robolectric.buildActivity(ImageSelectorActivity.class, request).setup().get();
        shadowOf(verify).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestSupport.waitFor(() -> button.getDrawable() != before);
        assertEquals(40, ((BitmapDrawable) button.getDrawable()).getBitmap().getWidth());
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static SurrenderApplicationActivity openQuote(PolicyDetailActivity detail) {
        detail.findViewById(R.id.surrender_application).performClick();
        // The quote screen opens from the intent the detail screen starts. The wait ends when its
        // loading layout is no longer visible, meaning the quote request has finished.
        SurrenderApplicationActivity quote = open(SurrenderApplicationActivity.class, TestSupport.waitForStarted(detail));
        TestSupport.waitFor(() -> quote.findViewById(R.id.base_loading_layout).getVisibility() != View.VISIBLE);
        return quote;
    }

    @Test
    public void aSurrenderInTheHesitationPeriodGoesFromQuoteToSuccessAndClosesTheEarlierScreens() throws Exception {
        TestSupport.useBackend();
        TestSupport.login("13800138001", "abc12345");
        putPhotoInGallery();
        // In this policy's quote the hesitation-period case applies: the fee is 0.00, so the
        // holding amount and the refund are the same 20000.00.
        PolicyDetailActivity detail = PolicyDetailJobTest.openDetail("P0202000012", "2021");
        SurrenderApplicationActivity quote = openQuote(detail);
        assertEquals("犹豫期退保申请", text(quote, R.id.base_titlebar_title));
        assertEquals(quote.getString(R.string.surrender_hesitate), text(quote, R.id.surrender_describe));
        assertEquals("20000.00元", item(quote, R.id.holding_amount));
        assertEquals("0.00元", item(quote, R.id.counter_fee));
        assertEquals("20000.00", text(quote, R.id.real_refund_amount));

        // Going from the quote to the account check shows the holder's masked ID number and bank
        // details. Both photo slots must be filled and the agreement checked before submitting
        // moves on to SMS.
        quote.findViewById(R.id.verify_info).performClick();
        VerifyAccountActivity verify = open(VerifyAccountActivity.class, shadowOf(quote).getNextStartedActivity());
        assertEquals("李明", item(verify, R.id.user_name));
        assertEquals("身份证", item(verify, R.id.document_type));
        assertEquals("110***********1233", item(verify, R.id.policy_id));
        assertEquals("中国工商银行", item(verify, R.id.bank_account));
        assertEquals("6222 0202 1012 3084", item(verify, R.id.bank_code));
        pickPhoto(verify, R.id.btn_idcard_face);
        pickPhoto(verify, R.id.btn_idcard_back);
        ((CheckBox) verify.findViewById(R.id.choose_agree)).setChecked(true);
        verify.findViewById(R.id.verify_info).performClick();

        MobileVerificationActivity sms = open(MobileVerificationActivity.class, TestSupport.waitForStarted(verify));
        assertEquals("13800138001", text(sms, R.id.tv_MobileVerification));
        sms.findViewById(R.id.bt_MobileVerification_send).performClick();
        // The code is read from the server's record of the last SMS sent to that number, so the
        // test types exactly what was issued.
        TestSupport.waitFor(() -> TestSupport.server().lastSmsCode("13800138001") != null);
        ((EditText) sms.findViewById(R.id.edit_MobileVerification)).setText(TestSupport.server().lastSmsCode("13800138001"));
        sms.findViewById(R.id.bt_MobileVerification_next).performClick();
        Intent success = TestSupport.waitForStarted(sms);
        // Confirming the code starts the success screen and finishes the SMS screen. The asserts
        // further down show the verify, quote and detail screens are also finishing.
        assertTrue(sms.isFinishing());

        VisitSuccessActivity done = open(VisitSuccessActivity.class, success);
        assertEquals("20000.00", text(done, R.id.surrender_value));
        assertTrue(verify.isFinishing() && quote.isFinishing() && detail.isFinishing());
        // On the server the policy state becomes "4" and two images are stored, one for each
        // uploaded ID photo.
        assertEquals("4", TestSupport.server().policy("P0202000012").get("policyState").getAsString());
        assertEquals(2, TestSupport.server().policy("P0202000012").getAsJsonArray("images").size());
        System.out.println("reached surrender success of P0202000012");
    }

    @Test
    public void pastTheHesitationPeriodTheQuoteShowsTheGeneralTextAndValuePlusFee() {
        TestSupport.useBackend();
        SurrenderApplicationActivity quote = openQuote(PolicyDetailJobTest.openDetail("P0202000001", "2021"));
        assertEquals("退保申请", text(quote, R.id.base_titlebar_title));
        assertEquals(quote.getString(R.string.surrender_explain), text(quote, R.id.surrender_describe));
        // The fee and value are parsed as BigDecimal and must add up to the holding amount. For
        // example, a value of 19000.00 and a fee of 100.00 give "19100.00元", because BigDecimal
        // keeps the two-place scale in toPlainString.
        String fee = item(quote, R.id.counter_fee).replace("元", "");
        String value = text(quote, R.id.real_refund_amount);
        assertTrue(fee, new BigDecimal(fee).signum() > 0);
        assertEquals(new BigDecimal(value).add(new BigDecimal(fee)).toPlainString() + "元", item(quote, R.id.holding_amount));
    }

    @Test
    public void aQuoteWithoutValueAndFeeDisablesTheButton() {
        TestSupport.useBackend();
        // the stand-in always quotes both figures: blank them in its answer
        Interceptor blank = chain -> {
            Response r = chain.proceed(chain.request());
            if (!chain.request().urlString().endsWith("refundApply/refundTrial")) {
                return r;
            }
            String body = r.body().string().replaceAll("\"(handlingFee|surrendValue)\":\"[^\"]*\"", "\"$1\":\"\"");
            return r.newBuilder().body(ResponseBody.create(r.body().contentType(), body)).build();
        };
        // The interceptor goes onto the shared static client, so it is removed in finally to keep
        // it out of later tests even when an assertion fails.
        BaseApiClient.client.interceptors().add(blank);
        try {
            SurrenderApplicationActivity quote = openQuote(PolicyDetailJobTest.openDetail("P0202000001", "2021"));
            assertFalse(quote.findViewById(R.id.verify_info).isClickable());
            assertEquals("数据异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        } finally {
            BaseApiClient.client.interceptors().remove(blank);
        }
    }

    @Test
    public void theAccountCheckNamesEachCertificateType() {
        // Each pair maps a certificate type code to the label the screen should show. Code "7" has
        // no label and is expected to show "--".
        String[][] types = {{"1", "护照"}, {"2", "军官证"}, {"3", "驾驶证"}, {"4", "户口本"}, {"5", "学生证"},
                {"6", "工作证"}, {"9", "无证件"}, {"7", "--"}};
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        for (String[] type : types) {
            SurrenderEntity entity = new SurrenderEntity();
            entity.setPolicyNo("P0202000012");
            entity.setHolderCertiType(type[0]);
            // Only the type "1" case gets a certificate number. An empty number is expected to
            // show as "--".
            entity.setHolderCertiCode("1".equals(type[0]) ? "E12345678" : "");
            // No backend is used here. The account screen is opened straight from a plain Activity
            // with an entity that has only the policy number and the certificate fields set.
            PolicyUiGoto.gotoVerifyAccount(caller, entity);
            VerifyAccountActivity verify = open(VerifyAccountActivity.class, shadowOf(caller).getNextStartedActivity());
            assertEquals(type[1], item(verify, R.id.document_type));
            assertEquals("1".equals(type[0]) ? "E12345678" : "--", item(verify, R.id.policy_id));
        }
    }

    @Test
    public void submittingNeedsTheAgreementAndBothPhotos() throws Exception {
        TestSupport.useBackend();
        putPhotoInGallery();
        SurrenderEntity entity = new SurrenderEntity();
        entity.setPolicyNo("P0202000012");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PolicyUiGoto.gotoVerifyAccount(caller, entity);
        VerifyAccountActivity verify = open(VerifyAccountActivity.class, shadowOf(caller).getNextStartedActivity());
        View submit = verify.findViewById(R.id.verify_info);

        // The checks run in a fixed order: the agreement first, then the front photo, then the
        // back photo. Each click stops at the first one that fails. The two photo messages begin
        // with a space and are matched exactly.
        submit.performClick();
        assertEquals("请先阅读并同意《客户告知书》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) verify.findViewById(R.id.choose_agree)).setChecked(true);
        submit.performClick();
        assertEquals(" 请上传正面身份证照片", ShadowToast.getTextOfLatestToast());
        pickPhoto(verify, R.id.btn_idcard_face);
        submit.performClick();
        assertEquals(" 请上传反面身份证照片", ShadowToast.getTextOfLatestToast());
        // None of the failed submits started another screen.
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndSurrendersNothing() {
        TestSupport.useBackend();
        TestSupport.login("13800138001", "abc12345");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UserUiGoto.gotoMobileVerification(caller, "P0202000012");
        MobileVerificationActivity sms = open(MobileVerificationActivity.class, shadowOf(caller).getNextStartedActivity());
        sms.findViewById(R.id.bt_MobileVerification_send).performClick();
        TestSupport.waitFor(() -> TestSupport.server().lastSmsCode("13800138001") != null);
        // The wrong code is chosen so that it can never equal the code actually sent.
        String wrong = TestSupport.server().lastSmsCode("13800138001").equals("000000") ? "111111" : "000000";
        ((EditText) sms.findViewById(R.id.edit_MobileVerification)).setText(wrong);
        ShadowToast.reset();
        sms.findViewById(R.id.bt_MobileVerification_next).performClick();
        assertEquals("短信验证码错误", TestSupport.waitForToast());
        assertNull(shadowOf(sms).getNextStartedActivity());
        // After the refused code the policy state on the server is still "1", so nothing was
        // surrendered.
        assertEquals("1", TestSupport.server().policy("P0202000012").get("policyState").getAsString());
    }
}
