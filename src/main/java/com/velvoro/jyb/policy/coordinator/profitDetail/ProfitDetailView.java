/*
 * Callbacks a screen implements to receive profit detail pages, with one success and failure pair
 * for the first load and another for later loads.
 */
package com.velvoro.jyb.policy.coordinator.profitDetail;

import com.velvoro.jyb.policy.entity.ProfitDetailEntity;

public interface ProfitDetailView {
    void firstLoadMoreSuccess(ProfitDetailEntity.OrderAssetsListBean orderAssetsListBean);
    void firstLoadMoreFailure(String msg);
    void loadMoreSuccess(ProfitDetailEntity.OrderAssetsListBean orderAssetsListBean);
    void loadMoreFailure(String msg);
}
