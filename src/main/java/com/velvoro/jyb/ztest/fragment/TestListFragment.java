/*
 * Builds pages of numbered text rows in memory and passes each page to BaseListFragment through
 * setDataResult. The first load, pull-to-refresh, load-more and forced refresh all end in
 * loadPage. loadPage reads mCurrentPage, which onRefreshDate sets back to 1 and the other paths
 * leave as they find it. Tapping a row shows that row's text as a message.
 */
package com.velvoro.jyb.ztest.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.base.BaseAdapter;
import com.velvoro.jyb.common.base.BaseListFragment;
import com.velvoro.jyb.common.base.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Test list: TOTAL_ROWS numbered text rows made here, PAGE_ROWS per page, with refresh and load
 * more. The last page is short, so loading more stops there. A tap shows the row's text.
 */
public class TestListFragment extends BaseListFragment {
    private static final int PAGE_ROWS = 10;
    /**
     * 35 rows at 10 per page make pages 1 to 3 full and page 4 hold 5 rows.
     */
    private static final int TOTAL_ROWS = 35;

    public static TestListFragment newInstance() {
        return new TestListFragment();
    }

    @Override
    public BaseAdapter createAdapter() {
        return new TestListAdapter();
    }

    @Override
    public void initData() {
        super.initData();
        loadPage();
    }

    /**
     * Rows of page mCurrentPage: page 1 holds rows 1-10, page 4 rows 31-35.
     */
    private void loadPage() {
        List<String> rows = new ArrayList<>();
        // Number of the page's first row: page 2 gives (2 - 1) * 10 + 1 = 11, so page 2 holds rows
        // 11-20.
        int first = (mCurrentPage - 1) * PAGE_ROWS + 1;
        // Both bounds apply: at most PAGE_ROWS rows, and none past TOTAL_ROWS. On page 4 i runs
        // from 31 to 35 and stops. A page 5 would start at 41 and produce an empty list.
        for (int i = first; i < first + PAGE_ROWS && i <= TOTAL_ROWS; i++) {
            rows.add("第 " + i + " 行");
        }
        setDataResult(rows);
    }

    @Override
    protected void onRefreshDate() {
        // Sets the page back to 1 before loading, so a refresh reloads rows 1-10 whatever page was
        // shown last.
        mCurrentPage = 1;
        loadPage();
    }

    @Override
    protected void onLoadMoreDate() {
        // Does not move mCurrentPage itself; it loads whichever page mCurrentPage names when
        // called.
        loadPage();
    }

    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        // data is the String bound to the row by TestListAdapter, so the cast holds for every row.
        showMsg((String) data);
    }

    @Override
    protected void onForceRefresh() {
        // The base class runs first, then the page that mCurrentPage names is loaded.
        super.onForceRefresh();
        loadPage();
    }

    private static class TestListAdapter extends BaseAdapter<String> {

        @Override
        public View createView(ViewGroup parent, int viewType) {
            // The root of test_list_item must be a TextView, because showData casts
            // holder.itemView to one.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.test_list_item, parent, false);
        }

        @Override
        public BaseRecyclerViewHolder createViewHolder(View view) {
            return new BaseRecyclerViewHolder(view);
        }

        @Override
        public void showData(BaseRecyclerViewHolder holder, int position, String data) {
            ((TextView) holder.itemView).setText(data);
        }
    }
}
