/*
 * Shows a paged list of the logged-in user's policies under a header with the policy count and
 * total premiums, and may prompt the user to book a return visit. initView builds the header,
 * footer and help popup, then hands off to the base list setup. initData sizes the header and
 * makes the first request. getHomeList is the one request path for first load, refresh, load more
 * and forced refresh. Its success callback fills the header, stores the revisit flag in AppConfig
 * and passes the page of items to setDataResult.
 */
package com.velvoro.jyb.home.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseListFragment;
import com.velvoro.jyb.common.utils.DensityUtils;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.home.adapter.PolicyAccListGDNewAdapter;
import com.velvoro.jyb.home.api.HomeApiClient;
import com.velvoro.jyb.home.dto.PolicyAccListDto;
import com.velvoro.jyb.home.entity.PolicyAccEntity;
import com.velvoro.jyb.home.entity.PolicyAccListEntity;
import com.velvoro.jyb.home.entity.PolicyAccListResult;
import com.velvoro.jyb.home.widget.PromptPopupWindow;
import com.velvoro.jyb.home.widget.VisitDialog;
import com.velvoro.jyb.policy.Utils.PolicyUiGoto;
import com.velvoro.jyb.user.utils.UserUiGoto;

import java.util.ArrayList;

public class HomeTab3Fragment extends BaseListFragment implements View.OnClickListener {
    private TextView                    mHomeWannengHeaderZongedu;
    private TextView                    mHomeWannengHeaderYijiaobaofei;
    /**
     * Rebuilt on every getHomeList call, so it only ever holds the most recent request.
     */
    private PolicyAccListDto            testDto;
    /**
     * Header help icon; initView hides it, so its popup cannot be opened while it stays gone.
     */
    private ImageView point;
    private PromptPopupWindow promptPopupWindow;

    public HomeTab3Fragment() {
    }

    public static HomeTab3Fragment newInstance() {
        HomeTab3Fragment fragment = new HomeTab3Fragment();
        return fragment;
    }

    @Override
    public PolicyAccListGDNewAdapter createAdapter() {
        return new PolicyAccListGDNewAdapter();
    }

    @Override
    public void initView(View view) {
        // Created before the header listener is wired so the click handler always has a popup to
        // show.
        promptPopupWindow = new PromptPopupWindow(getActivity());
        promptPopupWindow.setContent("满期收益是指：按时续保缴费后满期可领取的收益");
        // Inflating against the activity's content view with attachToRoot false gives the header
        // layout params without adding it there; setRecyclerHeader attaches it.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_view_guding_header, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_view_footer, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
        mHomeWannengHeaderZongedu = (TextView) headerView.findViewById(R.id.home_wanneng_header_zongedu);
        mHomeWannengHeaderYijiaobaofei = (TextView) headerView.findViewById(R.id.home_wanneng_header_yijiaobaofei);
        point= (ImageView) headerView.findViewById(R.id.point);
        TextView Tvmanqi= (TextView) headerView.findViewById(R.id.tv_manqi);
        TextView Tvbaofei= (TextView) headerView.findViewById(R.id.tv_baofei);
        Tvmanqi.setText("有效保单数(单)");
        Tvbaofei.setText("总已交保费(元)");
        point.setVisibility(View.GONE);
        point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptPopupWindow.showPopupWindow(point);
            }
        });
        setRecyclerHeader(headerView);
        getListView().addFootView(footerView);
        super.initView(view);
    }



    /**
     * Each header text is replaced only when the total premiums string is non-empty, so an empty
     * value leaves the previous text in place. The response's revisit flag is written to AppConfig
     * before the check. Example: flag "1", SHOW_DIALOG_FLAG true and the first-run preference
     * false means the prompt is shown. On first run the preference is true, and NewGuideDialog
     * shows the prompt instead.
     */
    private void setHeaderData(PolicyAccListResult result) {
        PolicyAccListEntity policyAccListEntity = result.getResult();
        if (!TextUtils.isEmpty(policyAccListEntity.getTotalPremiums())) {
            mHomeWannengHeaderZongedu.setText(policyAccListEntity.getPolicyCount());
        }
        if (!TextUtils.isEmpty(policyAccListEntity.getTotalPremiums())) {
            mHomeWannengHeaderYijiaobaofei.setText(policyAccListEntity.getTotalPremiums());
        }

        AppConfig.SHOW_DIALOG_REVISIT = policyAccListEntity.getRevisitFlag();
        if ("1".equals(AppConfig.SHOW_DIALOG_REVISIT) && AppConfig.SHOW_DIALOG_FLAG && !PrefUtils.getInstance(getContext()).isFirst()) {
            showDialog();
        }
    }

    @Override
    public void initData() {
        super.initData();
        setEmptyText(R.string.home_empty);
        // Integer division: a 1920 px tall screen gives a 640 px header.
        setRecyclerHeaderHeight(DensityUtils.getScreenHeight(getActivity()) / 3);
        getHomeList();
    }

    private void getHomeList() {
        testDto = new PolicyAccListDto();
        // Assumes stored login info is present; its reg code is sent as the user id.
        testDto.setUserId(PrefUtils.getInstance(getActivity()).getLoginInfo().getRegCode());
        // mCurrentPage is kept by the base class; onRefreshDate resets it to 1 before calling
        // here.
        testDto.setPageNum(mCurrentPage);
        testDto.setRows(10);
        testDto.setSalesChannel("ybt-03");
        testDto.setCategoryCode("0801");

        HomeApiClient.getPolicyAccListData(getActivity(), testDto, new CallBack<PolicyAccListResult>() {

            @Override
            public void onSuccess(PolicyAccListResult result) {
                // A null result body updates nothing, neither the header nor the list.
                if (result.getResult() != null) {
                    setHeaderData(result);
                    // A missing inner list is turned into an empty list so the base class still
                    // gets a result for this page.
                    if (result.getResult().getPolicyAccList() == null) {
                        setDataResult(new ArrayList<PolicyAccEntity>());
                    } else {
                        setDataResult(result.getResult().getPolicyAccList().getList());
                    }
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
            }
        });
    }

    private void showDialog() {
        VisitDialog.Builder builder = new VisitDialog.Builder(getActivity());
        // VisitDialog calls this OnShowListener when its visit button is tapped. The handler opens
        // the visit screen and clears SHOW_DIALOG_FLAG so later loads do not prompt again, then
        // dismisses.
        builder.setPositiveButton(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                UserUiGoto.gotoMyVisit(getActivity());
                AppConfig.SHOW_DIALOG_FLAG = false;
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void onRefreshDate() {
        // Restarting from page 1 makes the reloaded list replace the earlier pages.
        mCurrentPage = 1;
        getHomeList();
    }

    @Override
    protected void onLoadMoreDate() {
        // Requests whatever page mCurrentPage currently holds; this method does not change it.
        getHomeList();
    }


    @Override
    protected void onRecyclerItemClick(View v, Object o) {
        // Items come from the response list handed to setDataResult, so each is a PolicyAccEntity.
        PolicyAccEntity entity = (PolicyAccEntity) o;
        PolicyUiGoto.gotoPolicyDetail(getActivity(), entity.getPolicyNo(), entity.getProductId(), entity.getProposalNo(), entity.getEndPrinInt());
    }

    @Override
    protected void onForceRefresh() {
        // The base class handles its part of the forced refresh first, then a fresh request is
        // issued.
        super.onForceRefresh();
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
