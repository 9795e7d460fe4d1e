/*
 * Fetches one page of profit detail records for a policy and hands that page's asset list to a
 * ProfitDetailView. Both request methods build the same ProfitDetailDto, with the policy number,
 * the page number and a fixed page size, and send it through PolicyApiClient.getProfitDetailData.
 * They differ only in which pair of view callbacks receives the outcome. The presenter keeps no
 * paging state, so the caller supplies pageNum on every call. The Context and view passed to the
 * constructor are kept for the presenter's life and used by each request.
 */
package com.velvoro.jyb.policy.coordinator.profitDetail;

import android.content.Context;

import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.utils.LogUtils;
import com.velvoro.jyb.policy.api.PolicyApiClient;
import com.velvoro.jyb.policy.dto.ProfitDetailDto;
import com.velvoro.jyb.policy.entity.ProfitDetailEntity;
import com.velvoro.jyb.policy.entity.ProfitDetailResult;

public class ProfitDetailPresenter {
    private Context mContext;
    private ProfitDetailView mView;

    public ProfitDetailPresenter(Context mContext, ProfitDetailView profitDetailView) {
        this.mContext = mContext;
        this.mView = profitDetailView;
    }

    /**
     * Sends pageNum through unchanged, so the caller decides which page is the first; the outcome
     * goes to firstLoadMoreSuccess or firstLoadMoreFailure.
     */
    public void submitFirstLoadMoreData(String PolicyNo,int pageNum){
        ProfitDetailDto profitDetailDto = new ProfitDetailDto();
        profitDetailDto.setPolicyNo(PolicyNo);
        profitDetailDto.setPageNum(String.valueOf(pageNum));
        // The page size is fixed at ten rows and sent as a string, and pageNum is converted the
        // same way, so page 3 goes out as "3".
        profitDetailDto.setRows("10");
        PolicyApiClient.getProfitDetailData(mContext, profitDetailDto, new CallBack<ProfitDetailResult>() {
            @Override
            public void onSuccess(ProfitDetailResult profitDetailResult) {
                //成功
                LogUtils.d("profitDetail==", profitDetailResult.toString());
                // The view gets only the nested OrderAssetsList bean, not the whole result
                // wrapper.
                ProfitDetailEntity detailEntity =  profitDetailResult.getResult();
                ProfitDetailEntity.OrderAssetsListBean listBean =  detailEntity.getOrderAssetsList();
                mView.firstLoadMoreSuccess(listBean);
            }

            @Override
            public void onError(String code, String msg) {
                // The CallBack base handling runs first; then the code and message are logged
                // before the view is told.
                super.onError(code, msg);
                LogUtils.d("profitDetail==", code + "---" + msg);
                // Only the message reaches the view; the error code is only logged.
                mView.firstLoadMoreFailure(msg);
            }
        });
    }

    /**
     * Sends the same request as submitFirstLoadMoreData, but reports to loadMoreSuccess and
     * loadMoreFailure, so the view can treat later pages apart from the first load.
     */
    public void submitLoadMoreData(String PolicyNo,int pageNum){
        ProfitDetailDto profitDetailDto = new ProfitDetailDto();
        profitDetailDto.setPolicyNo(PolicyNo);
        profitDetailDto.setPageNum(String.valueOf(pageNum));
        profitDetailDto.setRows("10");
        PolicyApiClient.getProfitDetailData(mContext, profitDetailDto, new CallBack<ProfitDetailResult>() {
            @Override
            public void onSuccess(ProfitDetailResult profitDetailResult) {
                //成功
                LogUtils.d("profitDetail==", profitDetailResult.toString());
                ProfitDetailEntity detailEntity =  profitDetailResult.getResult();
                ProfitDetailEntity.OrderAssetsListBean listBean = detailEntity.getOrderAssetsList();
                mView.loadMoreSuccess(listBean);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                LogUtils.d("profitDetail==", code + "---" + msg);
                mView.loadMoreFailure(msg);
            }
        });
    }
}
