/*
 * Adds nothing to RecyclerView.ViewHolder; showData implementations reach row views through
 * itemView.
 */
package com.velvoro.jyb.common.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of BaseAdapter.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
