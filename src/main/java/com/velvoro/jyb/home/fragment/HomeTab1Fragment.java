/*
 * Lists the user's policy accounts in category 0202, under a header of totals for premiums,
 * yesterday's income and total asset. initView inflates the header and footer into the list, and
 * initData sizes the header and loads the first page. Refresh, load-more and force-refresh all go
 * through getHomeList. Each successful response fills the header, may raise the revisit dialog,
 * and passes the page's entries to setDataResult. A tapped row opens that account's profit screen.
 */
package com.velvoro.jyb.home.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseListFragment;
import com.velvoro.jyb.common.utils.DensityUtils;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.home.adapter.PolicyAccListWNAdapter;
import com.velvoro.jyb.home.api.HomeApiClient;
import com.velvoro.jyb.home.dto.PolicyAccListDto;
import com.velvoro.jyb.home.entity.PolicyAccEntity;
import com.velvoro.jyb.home.entity.PolicyAccListEntity;
import com.velvoro.jyb.home.entity.PolicyAccListResult;
import com.velvoro.jyb.home.widget.VisitDialog;
import com.velvoro.jyb.policy.Utils.PolicyUiGoto;
import com.velvoro.jyb.user.utils.UserUiGoto;

import java.util.ArrayList;

/**
 * 首页万能型
 */
public class HomeTab1Fragment extends BaseListFragment implements View.OnClickListener {

    private TextView mHomeWannengHeaderTotalPremiums;
    private TextView mHomeWannengHeaderYesterdayIncome;
    private TextView mHomeWannengHeaderTotalAsset;
    private PolicyAccListDto testDto;


    public static HomeTab1Fragment newInstance() {
        HomeTab1Fragment fragment = new HomeTab1Fragment();
        return fragment;
    }

    @Override
    public PolicyAccListWNAdapter createAdapter() {
        return new PolicyAccListWNAdapter();
    }

    @Override
    public void initView(View view) {
        // The content root is passed only to supply layout params; attachToRoot is false, so the
        // header stays detached until the list takes it.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.home_view_wanneng_header, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.home_view_footer, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
        mHomeWannengHeaderTotalPremiums = (TextView) header.findViewById(R.id.home_wanneng_header_totalPremiums);
        mHomeWannengHeaderYesterdayIncome = (TextView) header.findViewById(R.id.home_wanneng_header_yesterdayIncome);
        mHomeWannengHeaderTotalAsset = (TextView) header.findViewById(R.id.home_wanneng_header_totalAsset);
        setRecyclerHeader(header);
        getListView().addFootView(footer);
        super.initView(view);
    }


    @Override
    public void initData() {
        super.initData();
        setEmptyText(R.string.home_empty);
        // The header is a third of the screen height, e.g. 1920 px gives 640.
        setRecyclerHeaderHeight(DensityUtils.getScreenHeight(getActivity()) / 3);
        getHomeList();
    }

    /**
     * @description 获取首页列表数据
     */
    private void getHomeList() {
        testDto = new PolicyAccListDto();
        // A new DTO is built on each call, so the page sent is whatever mCurrentPage holds at call
        // time.
        testDto.setUserId(PrefUtils.getInstance(getActivity()).getLoginInfo().getRegCode());
        testDto.setPageNum(mCurrentPage);
        testDto.setRows(10);
        testDto.setSalesChannel("ybt-03");
        //"0202" 返回产品类型0202的
        testDto.setCategoryCode("0202");
        HomeApiClient.getPolicyAccListData(getActivity(), testDto, new CallBack<PolicyAccListResult>() {
            @Override
            public void onSuccess(PolicyAccListResult policyAccListResult) {
                // A null result skips both the header and the list.
                if (policyAccListResult.getResult() != null) {
                    setHeaderData(policyAccListResult);
                    // A result without an account list is passed on as an empty list, so
                    // setDataResult always receives a list.
                    if (policyAccListResult.getResult().getPolicyAccList() == null) {
                        setDataResult(new ArrayList<PolicyAccEntity>());
                    } else {
                        setDataResult(policyAccListResult.getResult().getPolicyAccList().getList());
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
            }
        });
    }

    private void setHeaderData(PolicyAccListResult policyAccListResult) {
        PolicyAccListEntity policyAccListEntity = policyAccListResult.getResult();
        // Null or empty values don't overwrite, so the header keeps its earlier text.
        if (!TextUtils.isEmpty(policyAccListEntity.getTotalPremiums())) {
            mHomeWannengHeaderTotalPremiums.setText(policyAccListEntity.getTotalPremiums());
        }
        if (!TextUtils.isEmpty(policyAccListEntity.getYesterdayIncome())) {
            mHomeWannengHeaderYesterdayIncome.setText(policyAccListEntity.getYesterdayIncome());
        }
        if (!TextUtils.isEmpty(policyAccListEntity.getTotalAsset())) {
            mHomeWannengHeaderTotalAsset.setText(policyAccListEntity.getTotalAsset());
        }
        // Every response overwrites the shared revisit flag, so the tab that loads last decides
        // it. SHOW_DIALOG_FLAG is a static shared with the other tab, so once either tab clears
        // it, later loads in both tabs skip the dialog.
        AppConfig.SHOW_DIALOG_REVISIT = policyAccListEntity.getRevisitFlag();
        if ("1".equals(AppConfig.SHOW_DIALOG_REVISIT) && AppConfig.SHOW_DIALOG_FLAG && !PrefUtils.getInstance(getContext()).isFirst()) {
            showDialog();
        }
    }

    private void showDialog() {
        VisitDialog.Builder builder = new VisitDialog.Builder(getActivity());
        // The positive action is registered as an OnShowListener. When it fires, it opens the
        // visit screen, closes the dialog and clears SHOW_DIALOG_FLAG, so later loads here and in
        // HomeTab2Fragment don't raise the dialog while the flag stays false.
        builder.setPositiveButton(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                UserUiGoto.gotoMyVisit(getActivity());
                dialog.dismiss();
                AppConfig.SHOW_DIALOG_FLAG = false;
            }
        });
        builder.create().show();
    }


    @Override
    protected void onRefreshDate() {
        // Refresh restarts at page 1, while load-more leaves mCurrentPage as it is here.
        mCurrentPage = 1;
        getHomeList();
    }

    @Override
    protected void onLoadMoreDate() {
        getHomeList();
    }

    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        // Rows are PolicyAccEntity, because setDataResult is only fed lists of them.
        PolicyAccEntity policyAccEntity = (PolicyAccEntity) data;
        PolicyUiGoto.gotoProfitAccount(getActivity(), policyAccEntity);
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        // Runs the base force-refresh first, then reloads with the current page.
        getHomeList();
    }

    @Override
    protected boolean isRefresh() {
        return true;
    }

    @Override
    protected int setLineSpace() {
        return 0;
    }

}
