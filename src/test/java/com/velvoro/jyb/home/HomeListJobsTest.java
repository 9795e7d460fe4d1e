/*
 * Tests the home screen's policy lists. openHome logs in a seed user, stores a pattern, builds
 * HomeActivity and waits until every request has been answered. The list fragment in home_content
 * is then read. Pattern 0 shows HomeTab1Fragment, 1 shows HomeTab2Fragment and 2 shows
 * HomeTab3Fragment, and the title and pattern dialog follow it. Rows are read through
 * XRecyclerView, which wraps the list adapter, so row i sits one adapter position on. The tests
 * cover paging and pull-to-refresh, opening policy details, switching tabs in the dialog, how the
 * categories choose the first tab, the empty state, and the revisit dialog that
 * AppConfig.SHOW_DIALOG_FLAG controls.
 */
package com.velvoro.jyb.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.TestSupport;
import com.velvoro.jyb.common.activity.BrowserActivity;
import com.velvoro.jyb.common.base.BaseListFragment;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.home.activity.HomeActivity;
import com.velvoro.jyb.home.entity.PolicyAccEntity;
import com.velvoro.jyb.home.fragment.HomeTab1Fragment;
import com.velvoro.jyb.home.fragment.HomeTab2Fragment;
import com.velvoro.jyb.home.fragment.HomeTab3Fragment;
import com.velvoro.jyb.home.widget.ChangePatternDialog;
import com.velvoro.jyb.home.widget.VisitDialog;
import com.velvoro.jyb.policy.activity.PolicyDetailActivity;
import com.velvoro.jyb.policy.activity.ProfitDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home lists (pattern choice, the three tabs, paging, refresh, pattern and revisit dialogs). */
@RunWith(RobolectricTestRunner.class)
public class HomeListJobsTest {

    @Before
    public void setUp() {
        TestSupport.useBackend();
        AppConfig.SHOW_UPDATE_DIALOG_FLAG = true;
        AppConfig.SHOW_DIALOG_FLAG = true;
        AppConfig.setSkipUrl(null);
    }

    /**
     * Login and pattern are stored before the activity is built, so HomeActivity reads them during
     * setup. settle waits for every request and its main-thread callback, so the tab and its rows
     * exist on return. Pattern 4 is none of 0-2; the tests pass it to let the categories pick the
     * tab.
     */
    private static HomeActivity openHome(String mobile, String password, int storedPattern) {
        TestSupport.login(mobile, password);
        PrefUtils.getInstance(RuntimeEnvironment.getApplication()).setPattem(storedPattern);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.settle();
        return home;
    }

    private static BaseListFragment tab(HomeActivity home) {
        // The current tab fragment, or null when no tab was added, as in
        // withoutCategoriesTheTitleStillOpensTheDialog.
        return (BaseListFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_content);
    }

    /** Rows of the tab's adapter: the wrapper's count less the header and the foot view. */
    private static int rows(BaseListFragment tab) {
        // Example: a tab showing 12 rows reports an item count of 14.
        return tab.getListView().getAdapter().getItemCount() - 2;
    }

    /** The view of row i (-1: the header), scrolled into view. */
    private static View row(BaseListFragment tab, int i) {
        XRecyclerView list = tab.getListView();
        // Row i is at adapter position i + 1, so -1 gives position 0. The idle lays the row out,
        // because findViewHolderForAdapterPosition finds only laid-out rows.
        list.scrollToPosition(i + 1);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void scrollToEnd(XRecyclerView list) {
        // Scrolling to the last position is what makes the list ask for its next page. In the
        // universal tab, one scroll takes 10 rows to 12. settle waits for that request.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestSupport.settle();
    }

    /** A downward drag of 80 dp (over 60 dp) with the list at its top. */
    private static void pull(XRecyclerView list) {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Converts dp to pixels. At density 1.5 the 80 dp drag is 120 px.
        float dp = list.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        // The drag is sent as one move to 40 dp and then one to 80 dp, followed by release.
        // Releasing past 60 dp at the top of the list starts a refresh, which settle waits out.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 10 + 40 * dp, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 10 + 80 * dp, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, 10 + 80 * dp, 0));
        TestSupport.settle();
    }

    private static Dialog openPatternDialog(HomeActivity home) {
        // The title view common_home_mode opens the pattern dialog.
        home.findViewById(R.id.common_home_mode).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ChangePatternDialog);
        return d;
    }

    private static String title(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.common_home_mode)).getText().toString();
    }

    private static boolean hasArrow(HomeActivity home) {
        // Index 2 of getCompoundDrawables is the end drawable: the arrow beside the title.
        return ((TextView) home.findViewById(R.id.common_home_mode)).getCompoundDrawables()[2] != null;
    }

    @Test
    public void universalTabPagesRefreshesAndOpensTheProfitDetail() {
        // Stored pattern 4 is no tab, so the categories choose pattern 0, which is then stored.
        HomeActivity home = openHome("13800138001", "abc12345", 4);
        BaseListFragment tab = tab(home);
        assertTrue(tab instanceof HomeTab1Fragment);
        assertEquals(0, PrefUtils.getInstance(home).getPattem());
        assertEquals("万能型", title(home));
        assertTrue(hasArrow(home));
        View header = row(tab, -1);
        // Header sums for R10001 from the seed, shown with two decimals.
        assertEquals("340000.00", text(header, R.id.home_wanneng_header_totalPremiums));
        assertEquals("39.65", text(header, R.id.home_wanneng_header_yesterdayIncome));
        assertEquals("340321.64", text(header, R.id.home_wanneng_header_totalAsset));
        assertEquals(10, rows(tab));

        scrollToEnd(tab.getListView());
        // The second page adds 2 rows, fewer than a full page of 10, for 12 in total.
        assertEquals(12, rows(tab));
        int grey = ContextCompat.getColor(home, R.color.color_d1);
        // Row 10 is drawn in the grey color_d1 and row 11 is not.
        assertEquals(grey, ((TextView) row(tab, 10).findViewById(R.id.policyacc_item_productName)).getCurrentTextColor());
        assertFalse(grey == ((TextView) row(tab, 11).findViewById(R.id.policyacc_item_productName)).getCurrentTextColor());

        pull(tab.getListView());
        // A refresh goes back to the first page of 10 rows, and another scroll loads the second
        // page again.
        assertEquals(10, rows(tab));
        scrollToEnd(tab.getListView());
        assertEquals(12, rows(tab));

        row(tab, 0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfitDetailActivity.class.getName(), next.getComponent().getClassName());
        // Tab 1 passes the whole PolicyAccEntity in a bundle under AppConfig.PROFIT.
        PolicyAccEntity policy = (PolicyAccEntity) next.getBundleExtra(AppConfig.BUNDLE).getSerializable(AppConfig.PROFIT);
        assertEquals("P0202000001", policy.getPolicyNo());
        System.out.println("reached " + next.getComponent().getShortClassName() + " " + policy.getPolicyNo());
    }

    @Test
    public void thePatternDialogSwapsToTheFixedAndOtherTabs() {
        HomeActivity home = openHome("13800138001", "abc12345", 4);
        Dialog d = openPatternDialog(home);
        // The dialog hides the choice for the tab already shown and offers the others.
        assertEquals(View.GONE, d.findViewById(R.id.dialog_choose_tab1).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.dialog_choose_tab3).getVisibility());
        d.findViewById(R.id.dialog_choose_tab2).performClick();
        // Picking a tab closes the dialog. settle then waits for the new tab's requests.
        assertFalse(d.isShowing());
        TestSupport.settle();
        BaseListFragment tab = tab(home);
        assertTrue(tab instanceof HomeTab2Fragment);
        assertEquals(1, PrefUtils.getInstance(home).getPattem());
        assertEquals("固定收益", title(home));
        View header = row(tab, -1);
        assertEquals("13086.68", text(header, R.id.home_wanneng_header_zongedu));
        assertEquals("57000.00", text(header, R.id.home_wanneng_header_yijiaobaofei));
        // the tip icon toggles its popup; after a touch outside closed it, one tap shows it again
        header.findViewById(R.id.point).performClick();
        // Robolectric records the latest PopupWindow on the application's shadow.
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        tip.dismiss();
        header.findViewById(R.id.point).performClick();
        assertTrue(tip.isShowing());
        header.findViewById(R.id.point).performClick();
        assertFalse(tip.isShowing());
        // R10001 has 3 fixed-income rows in the seed.
        assertEquals(3, rows(tab));
        assertEquals("年化单利", text(row(tab, 0), R.id.policyacc_item_type));
        assertEquals("年化复利", text(row(tab, 1), R.id.policyacc_item_type));
        row(tab, 1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PolicyDetailActivity.class.getName(), next.getComponent().getClassName());
        // Tab 2 passes only the policy number, as the "policyno" string extra.
        assertEquals("P0203000014", next.getStringExtra("policyno"));

        d = openPatternDialog(home);
        assertEquals(View.VISIBLE, d.findViewById(R.id.dialog_choose_tab1).getVisibility());
        // Now tab 2 is current, so its choice is hidden and tab 1's is offered.
        assertEquals(View.GONE, d.findViewById(R.id.dialog_choose_tab2).getVisibility());
        d.findViewById(R.id.dialog_choose_tab3).performClick();
        TestSupport.settle();
        tab = tab(home);
        assertTrue(tab instanceof HomeTab3Fragment);
        // Tab 3 stores pattern 2.
        assertEquals(2, PrefUtils.getInstance(home).getPattem());
        header = row(tab, -1);
        assertEquals("有效保单数(单)", text(header, R.id.tv_manqi));
        assertEquals("2", text(header, R.id.home_wanneng_header_zongedu));
        assertEquals("8000.00", text(header, R.id.home_wanneng_header_yijiaobaofei));
        // Rows of tab 3 show the policy end as "保终身" or as a date.
        assertEquals("保险止期:保终身", text(row(tab, 0), R.id.tv_baozhangqixian));
        assertEquals("保险止期:2043-12-01", text(row(tab, 1), R.id.tv_baozhangqixian));
        row(tab, 1).performClick();
        assertEquals("P0801000017", shadowOf(home).getNextStartedActivity().getStringExtra("policyno"));
    }

    @Test
    public void theCategoriesPickTheFirstPatternAndAStoredOneIsKept() {
        // one category, 其他产品: R10003 without its fixed-income policy, on a stand-in of its own
        TestSupport.useBackend(seed -> {
            JsonArray policies = seed.getAsJsonArray("policies");
            for (JsonElement p : policies) {
                // Stops right after the removal, so the loop does not go on iterating the array it
                // has just changed.
                if ("P0203000020".equals(p.getAsJsonObject().get("policyNo").getAsString())) {
                    policies.remove(p);
                    break;
                }
            }
        });
        AppConfig.SHOW_DIALOG_FLAG = false; // R10003 has a revisit pending; keep its dialog away here
        // With the fixed-income policy gone, R10003 has one category, and pattern 4 lets it choose
        // HomeTab3Fragment.
        HomeActivity home = openHome("13700137003", "wx123456", 4);
        assertTrue(tab(home) instanceof HomeTab3Fragment);
        assertEquals("其他产品", title(home));
        // With a single category the title shows no arrow, and the dialog hides the whole row of
        // choices.
        assertFalse(hasArrow(home));
        View choices = (View) openPatternDialog(home).findViewById(R.id.dialog_choose_tab1).getParent();
        assertEquals(View.GONE, choices.getVisibility());
        // Restores the unchanged seed before the next user logs in.
        TestSupport.useBackend();

        // R10002's only category 固定收益 would pick tab 2, but a stored pattern is kept; no rows show the empty text
        home = openHome("13900139002", "xyz67890", 0);
        BaseListFragment tab = tab(home);
        assertTrue(tab instanceof HomeTab1Fragment);
        // R10002 has nothing for tab 1, so the list is empty and the empty text appears.
        assertEquals(0, rows(tab));
        TextView empty = (TextView) tab.getView().findViewById(R.id.base_empty_text);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(home.getString(R.string.home_empty), empty.getText().toString());
    }

    @Test
    public void withoutCategoriesTheTitleStillOpensTheDialog() {
        // R10001 without policies: the category request is refused
        TestSupport.useBackend(seed -> seed.add("policies", new JsonArray()));
        HomeActivity home = openHome("13800138001", "abc12345", 4);
        // The category request fails, so no tab fragment is added.
        assertNull(tab(home));
        Dialog d = openPatternDialog(home);
        assertEquals(View.GONE, d.findViewById(R.id.dialog_choose_tab1).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.dialog_choose_tab2).getVisibility());
        // Tapping the dialog's background closes it.
        d.findViewById(R.id.dialog_bg).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void aPendingRevisitShowsTheVisitDialogOnce() {
        // With the full seed, R10003 has its fixed-income policy and opens on HomeTab2Fragment.
        HomeActivity home = openHome("13700137003", "wx123456", 4);
        BaseListFragment tab = tab(home);
        assertTrue(tab instanceof HomeTab2Fragment);
        // setUp left SHOW_DIALOG_FLAG true, so the pending revisit shows a VisitDialog as soon as
        // the home screen loads.
        Dialog visit = ShadowDialog.getLatestDialog();
        assertTrue(visit instanceof VisitDialog);
        visit.findViewById(R.id.dialog_visit_close).performClick();
        assertFalse(visit.isShowing());
        pull(tab.getListView());
        // After the close, a refresh shows no new dialog: the latest dialog is still the closed
        // one.
        assertTrue(ShadowDialog.getLatestDialog() == visit);

        AppConfig.SHOW_DIALOG_FLAG = true;
        // With the flag set again, the next refresh shows the dialog.
        pull(tab.getListView());
        visit = ShadowDialog.getLatestDialog();
        assertTrue(visit.isShowing());
        visit.findViewById(R.id.dialog_to_visit).performClick();
        assertFalse(visit.isShowing());
        // Going to the visit page clears SHOW_DIALOG_FLAG, and the browser opens a URL carrying
        // the user's regCode and mobile.
        assertFalse(AppConfig.SHOW_DIALOG_FLAG);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppConfig.BASE_H5_URL + "#!/retVisStay?userId=R10003&mobile=13700137003",
                page.getStringExtra(BrowserActivity.EXTRA_URL));
    }
}
