/*
 * Tests open the PDF viewer from the policy detail's clause and notice lists, from its e-policy
 * button, and directly through PolicyUiGoto, all against the test backend. openPdf builds
 * PDFActivity from a captured intent, waits for the loading layout to hide, then idles the main
 * looper once more so the viewer's report has run before any assertion. The cases cover a
 * successful download cached under the MD5 of its URL, the permission request that replaces
 * navigation when storage access is missing, the toast for a blank e-policy address injected by an
 * OkHttp interceptor, and the failed view for a missing file or one that is not a PDF.
 */
package com.velvoro.jyb.policy;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.TestSupport;
import com.velvoro.jyb.common.api.BaseApiClient;
import com.velvoro.jyb.common.utils.EncryptUtil;
import com.velvoro.jyb.policy.Utils.PolicyUiGoto;
import com.velvoro.jyb.policy.activity.PDFActivity;
import com.velvoro.jyb.policy.activity.PolicyDetailActivity;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A clause, notice or e-policy is downloaded and shown by PDFActivity. */
@RunWith(RobolectricTestRunner.class)
public class PdfJobTest {

    private static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        // Read and write external storage are both granted on the application; a test that skips
        // this call sees only a permission request when it taps a row.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void tapRow(Activity a, int listId, int position) {
        ListView list = (ListView) a.findViewById(listId);
        // getView builds a fresh row, and performItemClick runs the list's item listener with the
        // position doubling as the row id, the same path as a user tap.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Starts the PDF screen from its intent and waits until the download has ended. */
    private static PDFActivity openPdf(Intent intent) {
        PDFActivity pdf = Robolectric.buildActivity(PDFActivity.class, intent).setup().get();
        // The loading layout hides whether the download succeeds or fails, so one wait serves both
        // the success and the failure tests.
        TestSupport.waitFor(() -> pdf.findViewById(R.id.base_loading_layout).getVisibility() != View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle(); // the viewer's load report
        return pdf;
    }

    @Test
    public void aTappedClauseIsDownloadedUnderTheMd5OfItsUrlAndShown() throws Exception {
        String base = TestSupport.useBackend();
        grantStorage();
        // openDetail and text come from PolicyDetailJobTest in the same package, so the detail
        // opens exactly as it does in those tests.
        PolicyDetailActivity detail = PolicyDetailJobTest.openDetail("P0801000016", "8011");
        tapRow(detail, R.id.lv_baoxiantiaokuan, 0);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        String url = base + "files/clause-8011.pdf";
        assertEquals(PDFActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra(AppConfig.PDF_PATH));

        PDFActivity pdf = openPdf(intent);
        assertEquals("保险条款", PolicyDetailJobTest.text(pdf, R.id.base_titlebar_title));
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.base_frame).getVisibility());
        assertEquals(View.GONE, pdf.findViewById(R.id.base_loading_failed_layout).getVisibility());
        assertNull(ShadowToast.getLatestToast());
        // The cached file is named after the MD5 of the full URL plus ".pdf" inside the cache
        // directory; decoding as ISO-8859-1 maps each byte to one character, so the "%PDF-" header
        // compares byte for byte.
        File file = new File(pdf.getCacheDir(), EncryptUtil.getMD5(url) + ".pdf");
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF-"));
        System.out.println("reached PDF view of " + url);

        // Row 1 of the notice list carries its own title and a manual path, both passed through
        // the intent extras.
        tapRow(detail, R.id.lv_toubaoxuzhi, 1);
        intent = shadowOf(detail).getNextStartedActivity();
        assertEquals("康宁终身重大疾病保险产品说明书", intent.getStringExtra(AppConfig.PDF_TITLE));
        assertEquals(base + "files/manual-8011.pdf", intent.getStringExtra(AppConfig.PDF_PATH));

        detail.findViewById(R.id.electronic_policy).performClick();
        // The e-policy address arrives from a network request, so this waits for the intent
        // instead of reading it straight away.
        intent = TestSupport.waitForStarted(detail);
        assertEquals("电子保单", intent.getStringExtra(AppConfig.PDF_TITLE));
        assertEquals(base + "files/epolicy-16.pdf", intent.getStringExtra(AppConfig.PDF_PATH));
    }

    @Test
    public void withoutStoragePermissionATapOnlyAsksForIt() {
        TestSupport.useBackend();
        PolicyDetailActivity detail = PolicyDetailJobTest.openDetail("P0801000016", "8011");
        tapRow(detail, R.id.lv_baoxiantiaokuan, 0);
        // Without permissions, the only started activity is the system permission request, made
        // with request code 2, and no PDF screen follows it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(detail).getNextStartedActivity().getAction());
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(2, shadowOf(detail).getLastRequestedPermission().requestCode);
    }

    @Test
    public void anEmptyEPolicyPathShowsTheNoEPolicyMessage() {
        TestSupport.useBackend();
        grantStorage();
        // the sample has no e-policy answer with an empty address: blank it
        Interceptor blankUrl = chain -> {
            Response r = chain.proceed(chain.request());
            if (!chain.request().urlString().endsWith("queryPolicy/newGetElePolicy")) {
                return r;
            }
            String body = r.body().string().replaceFirst("\"url\":\"[^\"]*\"", "\"url\":\"\"");
            // Reading the body consumes it, so a new body is built from the edited text with the
            // original content type.
            return r.newBuilder().body(ResponseBody.create(r.body().contentType(), body)).build();
        };
        BaseApiClient.client.interceptors().add(blankUrl);
        try {
            PolicyDetailActivity detail = PolicyDetailJobTest.openDetail("P0801000016", "8011");
            detail.findViewById(R.id.electronic_policy).performClick();
            assertEquals("暂无电子保单", TestSupport.waitForToast());
            assertNull(shadowOf(detail).getNextStartedActivity());
        } finally {
            // The client is a static shared by all requests, so the interceptor must be removed
            // even when an assertion fails, or later tests would get a blank e-policy address.
            BaseApiClient.client.interceptors().remove(blankUrl);
        }
    }

    @Test
    public void aFailedDownloadOrABrokenFileShowsTheFailedView() {
        String base = TestSupport.useBackend();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity is enough as the caller, since only the intent that
        // gotoClausesAndNotice starts is needed.
        PolicyUiGoto.gotoClausesAndNotice(caller, base + "files/missing.pdf", "保险条款");
        PDFActivity missing = openPdf(shadowOf(caller).getNextStartedActivity());
        assertEquals(View.VISIBLE, missing.findViewById(R.id.base_loading_failed_layout).getVisibility());
        assertEquals("文件下载失败", ShadowToast.getTextOfLatestToast());

        // A PNG downloads without error but cannot be shown as a PDF; this case gives a different
        // toast from the missing file, and the content frame stays hidden.
        PolicyUiGoto.gotoClausesAndNotice(caller, base + "files/ad-welcome.png", "保险条款");
        PDFActivity broken = openPdf(shadowOf(caller).getNextStartedActivity());
        assertEquals(View.VISIBLE, broken.findViewById(R.id.base_loading_failed_layout).getVisibility());
        assertEquals(View.GONE, broken.findViewById(R.id.base_frame).getVisibility());
        assertEquals("服务器繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
