/*
 * Tests open PolicyDetailActivity the way the app's lists do, through PolicyUiGoto from a caller
 * activity, then read the views it fills from the test backend. The package-level helpers
 * openDetail, text, row and item are shared with PdfJobTest, so both classes reach the screen by
 * the same path and read it the same way. The cases cover the values shown for a seeded policy,
 * the fold toggle of each section, status and entry visibility that depend on the policy, how ID
 * numbers are masked or shown in full, Java serialisation of the detail beans, the loans page URL,
 * and the failed view shown offline together with its refresh.
 */
package com.velvoro.jyb.policy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvoro.jyb.R;
import com.velvoro.jyb.TestSupport;
import com.velvoro.jyb.common.activity.BrowserActivity;
import com.velvoro.jyb.policy.Utils.PolicyUiGoto;
import com.velvoro.jyb.policy.activity.PolicyDetailActivity;
import com.velvoro.jyb.policy.entity.PolicyDetailEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The policy detail screen, its sections, lists and entries. */
@RunWith(RobolectricTestRunner.class)
public class PolicyDetailJobTest {

    /** Opens the detail as the home lists do (PolicyUiGoto) and waits for its content. */
    static PolicyDetailActivity openDetail(String policyNo, String productId) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The third argument swaps the policy number's first letter for "T", so "P0801000016"
        // becomes "T0801000016"; the amount "50000.00" reappears as a segment of the loans URL.
        PolicyUiGoto.gotoPolicyDetail(caller, policyNo, productId, "T" + policyNo.substring(1), "50000.00");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        PolicyDetailActivity detail = Robolectric.buildActivity(PolicyDetailActivity.class, intent).setup().get();
        // The detail loads over the network, so the helper returns only once the loading layout is
        // no longer visible, whether the load succeeded or failed.
        TestSupport.waitFor(() -> detail.findViewById(R.id.base_loading_layout).getVisibility() != View.VISIBLE);
        return detail;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row the list's adapter makes for position. */
    static View row(Activity a, int listId, int position) {
        ListView list = (ListView) a.findViewById(listId);
        // With a null convertView the adapter builds a new row on every call, so rows can be read
        // without the ListView having laid them out.
        return list.getAdapter().getView(position, null, list);
    }

    static String item(Activity a, int itemViewId) {
        // Each entry is a container whose value sits in a child TextView with id content, so the
        // lookup happens inside that container.
        return text(a.findViewById(itemViewId), R.id.content);
    }

    @Test
    public void theDetailShowsHolderProductsPeopleAndDocuments() {
        TestSupport.useBackend();
        TestSupport.login("13800138001", "abc12345");
        PolicyDetailActivity a = openDetail("P0801000016", "8011");

        assertEquals(View.VISIBLE, a.findViewById(R.id.base_frame).getVisibility());
        assertEquals("保单详情", text(a, R.id.base_titlebar_title));
        assertEquals("李明", text(a, R.id.policy_name));
        // The 18-character ID keeps its first 3 and last 4 characters with 11 asterisks in
        // between: "110" + 11 × "*" + "1233".
        assertEquals("110***********1233", text(a, R.id.policy_id));
        assertEquals("P0801000016", item(a, R.id.policy_num));
        assertEquals("2021-05-05", item(a, R.id.policy_data));
        assertEquals("有效", item(a, R.id.policy_status));

        // The product list has one main product ("是") and one rider ("否"), each with its own
        // premium and sum insured.
        assertEquals(2, ((ListView) a.findViewById(R.id.lv_xianzhong_message)).getAdapter().getCount());
        View main = row(a, R.id.lv_xianzhong_message, 0);
        assertEquals("康宁终身重大疾病保险", text(main, R.id.tv_xianzhongname));
        assertEquals("是", text(main, R.id.tv_shifouzhuxian));
        assertEquals("6800.00", text(main, R.id.tv_baofeijine));
        assertEquals("300000.00", text(main, R.id.tv_baoe));
        View rider = row(a, R.id.lv_xianzhong_message, 1);
        assertEquals("否", text(rider, R.id.tv_shifouzhuxian));
        assertEquals("520.00", text(rider, R.id.tv_baofeijine));
        assertEquals("20000.00", text(rider, R.id.tv_baoe));

        View insured = row(a, R.id.lv_beitoubao, 0);
        assertEquals("李明", text(insured, R.id.bei_policy_name));
        assertEquals("110***********1233", text(insured, R.id.bei_policy_id));
        View legal = row(a, R.id.lv_shouyiren, 0);
        assertEquals("法定", text(legal, R.id.bei_policy_name));
        assertEquals("受益人类别", text(legal, R.id.tv_shouyiren));
        // A legal beneficiary shows its category label where a name would be and hides
        // layout_shouyi; the named beneficiary in a later test shows it.
        assertEquals(View.GONE, legal.findViewById(R.id.layout_shouyi).getVisibility());

        assertEquals("康宁终身重大疾病保险条款", text(row(a, R.id.lv_baoxiantiaokuan, 0), R.id.tv_title));
        assertEquals(2, ((ListView) a.findViewById(R.id.lv_toubaoxuzhi)).getAdapter().getCount());
        assertEquals("康宁终身重大疾病保险产品说明书", text(row(a, R.id.lv_toubaoxuzhi, 1), R.id.tv_title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.surrender_application).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.electronic_policy).getVisibility());
        // This policy hides the loans entry, while P0202000001 shows it in the loans test.
        assertEquals(View.GONE, a.findViewById(R.id.policy_loans).getVisibility());
        System.out.println("reached policy detail of P0801000016");
    }

    @Test
    public void eachSectionCheckboxFoldsAndUnfoldsItWithTheArrow() {
        TestSupport.useBackend();
        PolicyDetailActivity a = openDetail("P0801000016", "8011");
        int[][] sections = {
                {R.id.checkbox_basic_information, R.id.layout_basic_information, R.id.iv_basic_information},
                {R.id.checkbox_insurance_information, R.id.layout_insurance_information, R.id.iv_insurance_information},
                {R.id.checkbox_xianzhongMessage, R.id.layout_xianzhong_message, R.id.iv_xianzhong_message},
                {R.id.checkbox_baoxiantiaokuan, R.id.layout_baoxiantiaokuan, R.id.iv_baoxiantiaokuan},
                {R.id.checkbox_toubaoxuzhi, R.id.layout_toubaoxuzhi, R.id.iv_toubaoxuzhi}};
        for (int[] s : sections) {
            CheckBox box = (CheckBox) a.findViewById(s[0]);
            ImageView arrow = (ImageView) a.findViewById(s[2]);
            // The test expects each section's first click to fold it, with the arrow switching to
            // arrow_down, and the second click to unfold it again with arrow_up.
            box.performClick();
            assertEquals(View.GONE, a.findViewById(s[1]).getVisibility());
            assertEquals(R.drawable.arrow_down, shadowOf(arrow.getDrawable()).getCreatedFromResId());
            box.performClick();
            assertEquals(View.VISIBLE, a.findViewById(s[1]).getVisibility());
            assertEquals(R.drawable.arrow_up, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void anEndedPolicyShowsInvalidAndHidesTheSurrenderEntry() {
        TestSupport.useBackend();
        PolicyDetailActivity a = openDetail("P0202000011", "2022");
        assertEquals("已失效", item(a, R.id.policy_status));
        assertEquals(View.GONE, a.findViewById(R.id.surrender_application).getVisibility());
    }

    @Test
    public void aNamedBeneficiaryShowsHerMaskedIdAndAnEmptyHolderIdShowsDashes() {
        // the sample holds no holder without an ID number: blank R10001's; nor people with a
        // passport: add an insured and a beneficiary with one
        TestSupport.useBackend(seed -> {
            // The seed callback edits the backend's data before it starts: the first user's ID
            // number becomes empty, and policy 11 gains an extra insured and an extra beneficiary,
            // both with ID type "1".
            seed.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("certyCode", "");
            JsonObject policy = seed.getAsJsonArray("policies").get(11).getAsJsonObject();
            policy.getAsJsonArray("insureds").add(JsonParser.parseString("{name:'张伟',certiType:'1',certiCode:'E12345678'}"));
            policy.getAsJsonArray("benefits").add(JsonParser.parseString("{isLegal:'0',name:'张丽',certiType:'1',certiCode:'G87654321'}"));
        });
        PolicyDetailActivity a = openDetail("P0202000012", "2021");
        row(a, R.id.lv_beitoubao, 0);
        // An ID of type "1" is shown in full, "E12345678", unlike the masked 18-character IDs.
        assertEquals("E12345678", text(row(a, R.id.lv_beitoubao, 1), R.id.bei_policy_id));
        row(a, R.id.lv_shouyiren, 0);
        assertEquals("G87654321", text(row(a, R.id.lv_shouyiren, 1), R.id.bei_policy_id));
        // An empty holder ID number is displayed as "--".
        assertEquals("--", text(a, R.id.policy_id));
        View named = row(a, R.id.lv_shouyiren, 0);
        assertEquals("李小红", text(named, R.id.bei_policy_name));
        assertEquals("姓名", text(named, R.id.tv_shouyiren));
        // A named beneficiary's ID is masked in the same 3 + 11 + 4 pattern as the holder's.
        assertEquals("110***********2225", text(named, R.id.bei_policy_id));
        assertEquals(View.VISIBLE, named.findViewById(R.id.layout_shouyi).getVisibility());
    }

    @Test
    public void theDetailBeansSerializeWithWhatTheyHold() throws IOException {
        PolicyDetailEntity.PolicyHolderBean holder = new PolicyDetailEntity.PolicyHolderBean();
        holder.setHolderbaseInfo(new PolicyDetailEntity.PolicyHolderBean.HolderbaseInfoBean());
        PolicyDetailEntity.ProductBean product = new PolicyDetailEntity.ProductBean();
        product.setProductInfo(new PolicyDetailEntity.ProductBean.ProductInfoBean());
        PolicyDetailEntity.ProductBean.ProductCommentsBean comment = new PolicyDetailEntity.ProductBean.ProductCommentsBean();
        comment.setProCommDetail(new PolicyDetailEntity.ProductBean.ProductCommentsBean.ProCommDetailBean());
        product.setProductComments(Collections.singletonList(comment));
        PolicyDetailEntity.BenfitsBean benefit = new PolicyDetailEntity.BenfitsBean();
        benefit.setBeneCustInfo(new PolicyDetailEntity.BenfitsBean.BeneCustInfoBean());
        PolicyDetailEntity.InsuredsBean insured = new PolicyDetailEntity.InsuredsBean();
        insured.setInsuredCustInfo(new PolicyDetailEntity.InsuredsBean.InsuredCustInfoBean());
        // writeObject throws NotSerializableException if any bean or any nested bean set above is
        // not Serializable; the bytes are discarded, so the test passes only if no exception is
        // thrown.
        ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream());
        for (Object bean : new Object[]{holder, product, benefit, insured}) {
            out.writeObject(bean);
        }
    }

    @Test
    public void aLoanablePolicyShowsTheLoansEntryWhichOpensTheLoansPage() {
        TestSupport.useBackend();
        TestSupport.login("13800138001", "abc12345");
        PolicyDetailActivity a = openDetail("P0202000001", "2021");
        View loans = a.findViewById(R.id.policy_loans);
        assertEquals(View.VISIBLE, loans.getVisibility());
        loans.performClick();
        Intent browser = shadowOf(a).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The URL itself is the assertion message, so a failure shows it; its path ends with the
        // policy number, the product id, the amount that openDetail passes and "R10001".
        assertTrue(browser.getStringExtra(BrowserActivity.EXTRA_URL),
                browser.getStringExtra(BrowserActivity.EXTRA_URL)
                        .endsWith("h5/index.html#!/loanOfPolicy/P0202000001/2021/50000.00/R10001"));
    }

    @Test
    public void offlineShowsTheFailedViewWhoseRefreshRetries() {
        TestSupport.useBackend();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored later; setting null makes the
        // device look offline during the first load.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        PolicyDetailActivity a = openDetail("P0202000012", "2021");
        assertEquals(View.VISIBLE, a.findViewById(R.id.base_loading_failed_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.base_frame).getVisibility());
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Once the network info is restored, refresh reloads the detail; the test waits for the
        // content frame to show and then checks the policy number to confirm the content really
        // loaded.
        a.findViewById(R.id.base_loading_failed_refresh).performClick();
        TestSupport.waitFor(() -> a.findViewById(R.id.base_frame).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.base_loading_failed_layout).getVisibility());
        assertEquals("P0202000012", item(a, R.id.policy_num));
    }
}
