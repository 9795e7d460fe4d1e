/*
 * Drives the profit-detail screen under Robolectric against the test backend and checks its paged
 * list of profit rows, its failed-load view and the link back to the policy detail. Each test
 * opens the screen either from a home-list row or from a hand-built intent, then scrolls to the
 * end of the list to ask for the next page. It judges the outcome by the adapter's row count, the
 * settle date in a row and the latest toast. The static AppConfig values that setUp writes are
 * shared with the screen under test, and two tests change the host URL or the shadowed network
 * state partway through and put them back.
 */
package com.velvoro.jyb.policy;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.TestSupport;
import com.velvoro.jyb.home.activity.HomeActivity;
import com.velvoro.jyb.home.entity.PolicyAccEntity;
import com.velvoro.jyb.policy.activity.PolicyDetailActivity;
import com.velvoro.jyb.policy.activity.ProfitDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The paged profit rows of one policy. */
@RunWith(RobolectricTestRunner.class)
public class ProfitDetailJobTest {

    @Before
    public void setUp() {
        // Before each test this selects the backend and logs in a fixed account, so the profit
        // requests are made as a signed-in user.
        TestSupport.useBackend();
        TestSupport.login("13800138001", "abc12345");
        // These static flags and the skip URL are given fixed values so every test starts from the
        // same AppConfig state, whatever an earlier test left behind.
        AppConfig.SHOW_UPDATE_DIALOG_FLAG = true;
        AppConfig.SHOW_DIALOG_FLAG = true;
        AppConfig.setSkipUrl(null);
    }

    /** Opens the screen for a policy account row, as PolicyUiGoto.gotoProfitAccount sends it. */
    private static ProfitDetailActivity open(String policyNo) {
        // Only the policy number is set on the row. The entity goes into a Bundle under PROFIT,
        // and that Bundle goes into the intent under BUNDLE, which is the two-level shape the
        // screen reads its policy from.
        PolicyAccEntity row = new PolicyAccEntity();
        row.setPolicyNo(policyNo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfitDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(AppConfig.PROFIT, row);
        intent.putExtra(AppConfig.BUNDLE, bundle);
        return start(intent);
    }

    private static ProfitDetailActivity start(Intent intent) {
        // setup() drives the activity through create, start and resume. The following settle lets
        // the first page arrive before the caller asserts on it.
        ProfitDetailActivity detail = Robolectric.buildActivity(ProfitDetailActivity.class, intent).setup().get();
        TestSupport.settle();
        return detail;
    }

    private static RecyclerView list(ProfitDetailActivity detail) {
        return (RecyclerView) detail.findViewById(R.id.recycler_view);
    }

    /** Profit rows shown: the adapter's count less its summary row. */
    private static int rows(ProfitDetailActivity detail) {
        // Adapter position 0 is the summary row, so an adapter count of 11 means 10 profit rows.
        return list(detail).getAdapter().getItemCount() - 1;
    }

    private static void scrollToEnd(ProfitDetailActivity detail) {
        RecyclerView list = list(detail);
        // The list jumps to the top first so that the later jump to the last position is a fresh
        // scroll on every call, even when the list already ends there. Each call can then set off
        // the next page request.
        list.scrollToPosition(0);
        TestSupport.settle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestSupport.settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String settleDate(ProfitDetailActivity detail, int row) {
        RecyclerView list = list(detail);
        // Profit row n sits at adapter position n + 1, behind the summary row. Scrolling there
        // first makes sure its view holder is bound, since findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        list.scrollToPosition(row + 1);
        TestSupport.settle();
        return text(list.findViewHolderForAdapterPosition(row + 1).itemView, R.id.profit_item_settleDate);
    }

    @Test
    public void aUniversalRowOpensItsProfitsPageByPage() {
        // Home-list position 1 is the row that opens this policy's profits. Its click starts an
        // activity, and that intent is handed to start so the screen gets exactly what the home
        // screen sent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView homeList = (RecyclerView) home.findViewById(R.id.base_recycler_view);
        homeList.scrollToPosition(1);
        TestSupport.settle();
        homeList.findViewHolderForAdapterPosition(1).itemView.performClick();
        ProfitDetailActivity detail = start(shadowOf(home).getNextStartedActivity());

        assertEquals("安盈万能账户A款", text(detail.getWindow().getDecorView(), R.id.detail));
        assertEquals("P0202000001", text(detail.getWindow().getDecorView(), R.id.policy_num));
        // The first page gives 10 rows and the second scroll adds 10 more with no toast. The third
        // page brings only 5, which makes 25 and raises the all_load toast. After
        // ShadowToast.reset a further scroll leaves the count at 25 and raises no new toast, so
        // nothing more is loaded.
        assertEquals(10, rows(detail));
        assertEquals("2024-06-27", settleDate(detail, 0));
        scrollToEnd(detail);
        assertEquals(20, rows(detail));
        assertNull(ShadowToast.getTextOfLatestToast());
        scrollToEnd(detail);
        assertEquals(25, rows(detail));
        assertEquals(detail.getString(R.string.all_load), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        scrollToEnd(detail);
        assertEquals(25, rows(detail));
        assertNull(ShadowToast.getTextOfLatestToast());
        System.out.println("reached " + rows(detail) + " profit rows");

        // Tapping the header root opens the policy detail, with the policy number passed as the
        // "policyno" string extra.
        detail.findViewById(R.id.policy_detail_root).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PolicyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P0202000001", next.getStringExtra("policyno"));
    }

    @Test
    public void offlineTheFailedViewRetriesAndAShortFirstPageEndsLoading() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored later. A null active network
        // makes the screen's first load fail before any request.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        ProfitDetailActivity detail = open("P0202000002");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.base_loading_failed_layout).getVisibility());
        assertEquals(View.GONE, list(detail).getVisibility());
        assertEquals(detail.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());

        // Once the network is back, tapping the refresh button on the failed view loads again. The
        // view hides, the list shows, and this policy's single short page holds 5 rows.
        shadowOf(cm).setActiveNetworkInfo(network);
        ShadowToast.reset();
        detail.findViewById(R.id.base_loading_failed_refresh).performClick();
        TestSupport.settle();
        assertEquals(View.GONE, detail.findViewById(R.id.base_loading_failed_layout).getVisibility());
        assertEquals(View.VISIBLE, list(detail).getVisibility());
        assertEquals(5, rows(detail));
        // loading more is off: no request for a further (empty) page, which would toast all_load
        scrollToEnd(detail);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        ProfitDetailActivity detail = open("P0202000001");
        // Pointing the base host at port 1 on the loopback address makes the load-more request
        // fail to connect, so the count stays at the first page's 10 rows.
        String backend = AppConfig.BASE_HOST_URL;
        AppConfig.setBaseHostUrl("http://127.0.0.1:1/");
        scrollToEnd(detail);
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        assertEquals(10, rows(detail));

        AppConfig.setBaseHostUrl(backend);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With the host restored but the network gone, the next scroll fails with the
        // network_error toast instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        scrollToEnd(detail);
        assertEquals(detail.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(network);
        // Back online, the retry fetches the second page that failed twice, not a later one. Row
        // index 10, at adapter position 11, is the first row of that page.
        scrollToEnd(detail);
        assertEquals(20, rows(detail));
        assertEquals("2024-06-17", settleDate(detail, 10));
    }
}
