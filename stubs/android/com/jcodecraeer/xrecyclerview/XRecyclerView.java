// Stand-in for the XRecyclerView library (com.jcodecraeer.xrecyclerview), which no reachable
// registry serves. Written from this app's callers: a RecyclerView that wraps the app's adapter
// with header views and a foot view, asks for more rows when the last row scrolls into view and
// for a refresh on a pull down at the top. It draws no refresh header or progress views, so the
// style and arrow setters keep nothing.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    /** View types of the wrapper: header i is TYPE_HEADER_BASE + i, the foot view TYPE_FOOT. */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;
    private static final int TYPE_FOOT = Integer.MAX_VALUE;

    /** How far (in dp) a pull down at the top must go before it asks for a refresh. */
    private static final int PULL_REFRESH_DISTANCE_DP = 60;

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    private final List<View> mHeaderViews = new ArrayList<>();
    private View mFootView;
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;

    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    private float mLastY;
    private float mPullDistance;
    private final float mPullRefreshDistance;

    private final Runnable mLoadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            mLoadingListener.onLoadMore();
        }
    };

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPullRefreshDistance = PULL_REFRESH_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
    }

    /** Header views and the foot view are added before setAdapter. */
    public void addHeaderView(View view) {
        mHeaderViews.add(view);
    }

    public void addFootView(View view) {
        mFootView = view;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    /** Ends a load-more started by onLoadMore(); the next time the last row comes into view asks again. */
    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    /** Ends a refresh started by onRefresh(). */
    public void refreshComplete() {
        mRefreshing = false;
    }

    public void setRefreshProgressStyle(int style) {
    }

    public void setLaodingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }

    /**
     * Shows the given adapter between the header views and the foot view. The adapter binds its
     * own positions; its data-set changes are passed on to the wrapper.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    /**
     * Also runs with 0, 0 after a layout that changed the visible rows, e.g. after
     * scrollToPosition, so jumping to the end asks for more as well.
     */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        checkLoadMore();
    }

    /**
     * Asks for more rows when the last row is in view, some rows were out of view (the list was
     * scrolled to its end), loading more is on and no load or refresh is running. The listener is
     * called after the current layout pass.
     */
    private void checkLoadMore() {
        if (mLoadingListener == null || !mLoadingMoreEnabled || mLoadingMore || mRefreshing
                || mWrapAdapter.getInnerCount() == 0) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int itemCount = layoutManager.getItemCount();
        if (layoutManager.findLastVisibleItemPosition() >= itemCount - 1 && itemCount > layoutManager.getChildCount()) {
            mLoadingMore = true;
            post(mLoadMoreRunnable);
        }
    }

    /**
     * Watches every touch (also those a row consumes): a downward drag while the first row sits at
     * the top, released beyond the pull distance, asks for a refresh.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mPullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE: {
                float deltaY = ev.getY() - mLastY;
                mLastY = ev.getY();
                if (isOnTop() && (deltaY > 0 || mPullDistance > 0)) {
                    mPullDistance = Math.max(0, mPullDistance + deltaY);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean pulled = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && mPullDistance >= mPullRefreshDistance;
                mPullDistance = 0;
                if (pulled && mPullRefreshEnabled && !mRefreshing && mLoadingListener != null) {
                    mRefreshing = true;
                    mLoadingListener.onRefresh();
                }
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /** True when the list is empty or its first row is shown with its top at the list's top. */
    private boolean isOnTop() {
        if (getChildCount() == 0) {
            return true;
        }
        View first = getChildAt(0);
        return getChildAdapterPosition(first) == 0
                && getLayoutManager().getDecoratedTop(first) >= getPaddingTop();
    }

    private static class FixedViewHolder extends ViewHolder {

        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Header views first, then the rows of the app's adapter, then the foot view.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {

        private final Adapter mInner;

        /** The app's adapters only call notifyDataSetChanged(). */
        WrapAdapter(Adapter inner) {
            mInner = inner;
            mInner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        int getInnerCount() {
            return mInner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mHeaderViews.size() + mInner.getItemCount() + (mFootView != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < mHeaderViews.size()) {
                return TYPE_HEADER_BASE + position;
            }
            int innerPosition = position - mHeaderViews.size();
            if (innerPosition < mInner.getItemCount()) {
                return mInner.getItemViewType(innerPosition);
            }
            return TYPE_FOOT;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOT) {
                return new FixedViewHolder(mFootView);
            }
            if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaderViews.size()) {
                return new FixedViewHolder(mHeaderViews.get(viewType - TYPE_HEADER_BASE));
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!(holder instanceof FixedViewHolder)) {
                mInner.onBindViewHolder(holder, position - mHeaderViews.size());
            }
        }
    }
}
