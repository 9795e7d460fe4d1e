// Stand-in for the XRecyclerView library (com.jcodecraeer.xrecyclerview), which no reachable
// registry serves. Written from this app's callers: a RecyclerView that wraps the app's adapter
// with header views and a foot view, asks for more rows when the last row scrolls into view and
// for a refresh on a pull down at the top. It draws no refresh header or progress views; the
// style and arrow setters only store their value.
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

    private int mRefreshProgressStyle;
    private int mLoadingMoreProgressStyle;
    private int mArrowImageResId;

    private float mLastY = -1;
    private float mPullDistance;
    private final float mPullRefreshDistance;

    private final Runnable mLoadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            if (mLoadingListener != null) {
                mLoadingListener.onLoadMore();
            }
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPullRefreshDistance = PULL_REFRESH_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void addFootView(View view) {
        mFootView = view;
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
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
        mRefreshProgressStyle = style;
    }

    public void setLaodingMoreProgressStyle(int style) {
        mLoadingMoreProgressStyle = style;
    }

    public void setArrowImageView(int resId) {
        mArrowImageResId = resId;
    }

    /**
     * Shows the given adapter between the header views and the foot view. The adapter binds its
     * own positions; its change notifications are passed on to the wrapper.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.release();
        }
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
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
        LayoutManager layoutManager = getLayoutManager();
        if (mLoadingListener == null || !mLoadingMoreEnabled || mLoadingMore || mRefreshing
                || layoutManager == null || mWrapAdapter == null || mWrapAdapter.getInnerCount() == 0) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return;
        }
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            lastVisible = layoutManager.getPosition(layoutManager.getChildAt(childCount - 1));
        }
        if (lastVisible >= itemCount - 1 && itemCount > childCount) {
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
                if (mLastY == -1) {
                    mLastY = ev.getY();
                }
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
                mLastY = -1;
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

        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + mHeaderViews.size(), toPosition + mHeaderViews.size());
            }
        };

        WrapAdapter(Adapter inner) {
            mInner = inner;
            mInner.registerAdapterDataObserver(mObserver);
        }

        void release() {
            mInner.unregisterAdapterDataObserver(mObserver);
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

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (!(holder instanceof FixedViewHolder)) {
                mInner.onBindViewHolder(holder, position - mHeaderViews.size(), payloads);
            }
        }
    }
}
