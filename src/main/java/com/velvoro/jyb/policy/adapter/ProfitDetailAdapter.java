/*
 * Feeds a RecyclerView with one fixed summary row followed by the profit rows. Item count, view
 * type and binding all use the same offset of one. Later pages come in through addData, which
 * appends to the list and redraws. Empty amounts fall back to the placeholder from
 * StringUtils.isStringEmpty; other amounts get 元 appended.
 */
package com.velvoro.jyb.policy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.utils.StringUtils;
import com.velvoro.jyb.policy.entity.ProfitDetailEntity;

import java.util.ArrayList;

/**
 * 收益明细列表. Position 0 is a summary row with the policy's totals and the column titles; the
 * profit rows follow it in the order they were added.
 */
public class ProfitDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the summary row, which is always at position 0.
     */
    private static final int TYPE_TOTAL = 0;
    /**
     * View type of every position after 0.
     */
    private static final int TYPE_ITEM = 1;

    private LayoutInflater mInflater;
    /**
     * The caller's list is kept by reference without a copy, so addData also grows the list that
     * was passed in.
     */
    private ArrayList<ProfitDetailEntity.OrderAssetsListBean.ListBean> mList;
    /**
     * Date shown in the summary row. It is fixed at construction and never updated by addData.
     */
    private String mTotalDate;
    /**
     * Accumulated amount shown in the summary row. It is also fixed at construction.
     */
    private String mTotalInt;

    public ProfitDetailAdapter(Context context, ArrayList<ProfitDetailEntity.OrderAssetsListBean.ListBean> list, String totalDate, String totalInt) {
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.mTotalDate = totalDate;
        this.mTotalInt = totalInt;
    }

    /**
     * Appends a page of rows after the ones already shown.
     */
    public void addData(ArrayList<ProfitDetailEntity.OrderAssetsListBean.ListBean> data) {
        // ArrayList.addAll throws on a null argument, so the caller must pass at least an empty
        // list.
        mList.addAll(data);
        // A full refresh redraws every position, including the summary row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the summary row, so for example position 1 is the first
        // profit row.
        return position == 0 ? TYPE_TOTAL : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the summary row. An empty list still yields a count of 1, so the
        // summary row alone is shown.
        return mList.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOTAL) {
            return new TotalViewHolder(mInflater.inflate(R.layout.item_profit_detail_total, parent, false));
        }
        return new ItemViewHolder(mInflater.inflate(R.layout.item_profit_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, which comes from the view type, decides which of the two layouts to
        // fill.
        if (holder instanceof TotalViewHolder) {
            TotalViewHolder totalHolder = (TotalViewHolder) holder;
            totalHolder.mTotalDate.setText("统计日期 " + StringUtils.isStringEmpty(mTotalDate));
            totalHolder.mTotalInt.setText("累计收益 " + money(mTotalInt));
        } else {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Positions are shifted by the summary row, so for example position 3 reads
            // mList.get(2).
            ProfitDetailEntity.OrderAssetsListBean.ListBean bean = mList.get(position - 1);
            itemHolder.mSettleDate.setText(StringUtils.isStringEmpty(bean.getSettleDate()));
            itemHolder.mCint.setText(money(bean.getCint()));
            itemHolder.mEndPrinInt.setText(money(bean.getEndPrinInt()));
        }
    }

    /**
     * An amount with 元 appended; an empty amount shows the placeholder instead.
     */
    private String money(String amount) {
        // Both null and "" take this branch.
        if (TextUtils.isEmpty(amount)) {
            return StringUtils.isStringEmpty(amount);
        }
        // For example, "12.50" becomes "12.50元".
        return amount + "元";
    }

    static class TotalViewHolder extends RecyclerView.ViewHolder {
        TextView mTotalDate;
        TextView mTotalInt;

        TotalViewHolder(View itemView) {
            super(itemView);
            // The ids must exist in item_profit_detail_total; otherwise the fields stay null and
            // binding fails later.
            mTotalDate = (TextView) itemView.findViewById(R.id.profit_total_date);
            mTotalInt = (TextView) itemView.findViewById(R.id.profit_total_int);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mSettleDate;
        TextView mCint;
        TextView mEndPrinInt;

        ItemViewHolder(View itemView) {
            super(itemView);
            // The three views here match the three strings of a ListBean.
            mSettleDate = (TextView) itemView.findViewById(R.id.profit_item_settleDate);
            mCint = (TextView) itemView.findViewById(R.id.profit_item_cint);
            mEndPrinInt = (TextView) itemView.findViewById(R.id.profit_item_endPrinInt);
        }
    }
}
