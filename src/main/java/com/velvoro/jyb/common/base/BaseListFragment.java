package com.velvoro.jyb.common.base;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvoro.jyb.R;

import java.util.List;

/**
 * A paged list fragment. The list view exists before initView(view) runs, so subclasses can add
 * a header and footer first and then call super.initView(view), which sets up the list with the
 * adapter of createAdapter(). Pages hold PAGE_SIZE rows and are counted from 1 in mCurrentPage:
 * setDataResult replaces the rows for page 1 and appends them for later pages, then moves to the
 * next page; a short page ends loading more. Pull-to-refresh calls onRefreshDate(), loading more
 * calls onLoadMoreDate(), and a tap on a row calls onRecyclerItemClick with the row's item.
 */
public abstract class BaseListFragment extends BaseExtraFragment {

    private static final int PAGE_SIZE = 10;

    /** The page the next request asks for, from 1. */
    protected int mCurrentPage = 1;

    private XRecyclerView mRecyclerView;
    private TextView mEmptyText;
    private View mHeaderView;
    private BaseAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.base_fragment_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        mRecyclerView = (XRecyclerView) view.findViewById(R.id.base_recycler_view);
        mEmptyText = (TextView) view.findViewById(R.id.base_empty_text);
        initView(view);
        initData();
        return view;
    }

    public abstract BaseAdapter createAdapter();

    /**
     * Sets up the list; subclasses add their header and footer before calling this.
     */
    @Override
    public void initView(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final int lineSpace = setLineSpace();
        if (lineSpace > 0) {
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.bottom = lineSpace;
                }
            });
        }
        mRecyclerView.setPullRefreshEnabled(isRefresh());
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onRefreshDate();
            }

            @Override
            public void onLoadMore() {
                onLoadMoreDate();
            }
        });
        mAdapter = createAdapter();
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item) {
                onRecyclerItemClick(view, item);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mEmptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onForceRefresh();
            }
        });
    }

    /**
     * Starts the list again from page 1.
     */
    @Override
    public void initData() {
        mCurrentPage = 1;
    }

    public XRecyclerView getListView() {
        return mRecyclerView;
    }

    public void setRecyclerHeader(View header) {
        mHeaderView = header;
        mRecyclerView.addHeaderView(header);
    }

    /**
     * Sets the height in px of the header; it keeps the layout params it was inflated with.
     */
    public void setRecyclerHeaderHeight(int height) {
        ViewGroup.LayoutParams params = mHeaderView.getLayoutParams();
        params.height = height;
        mHeaderView.setLayoutParams(params);
    }

    /**
     * The text shown (tap to reload) when the list has no rows.
     */
    public void setEmptyText(int stringRes) {
        mEmptyText.setText(stringRes);
    }

    /**
     * Takes the rows of page mCurrentPage: page 1 replaces the list, later pages are appended.
     * Then mCurrentPage moves on, and a page shorter than PAGE_SIZE turns loading more off.
     */
    @SuppressWarnings("unchecked")
    public void setDataResult(List list) {
        if (mCurrentPage == 1) {
            mAdapter.setData(list);
            mRecyclerView.refreshComplete();
        } else {
            mAdapter.addData(list);
            mRecyclerView.loadMoreComplete();
        }
        mCurrentPage++;
        mRecyclerView.setLoadingMoreEnabled(list.size() >= PAGE_SIZE);
        mEmptyText.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** Pull-to-refresh: load page 1 again. */
    protected abstract void onRefreshDate();

    /** Load the page mCurrentPage and hand it to setDataResult. */
    protected abstract void onLoadMoreDate();

    protected abstract void onRecyclerItemClick(View view, Object data);

    /**
     * Reload from page 1; runs when the empty text is tapped. Subclasses then request the page.
     */
    protected void onForceRefresh() {
        mCurrentPage = 1;
    }

    /** Whether pull-to-refresh is on. */
    protected boolean isRefresh() {
        return true;
    }

    /** Space in px below each row. */
    protected int setLineSpace() {
        return 0;
    }
}
