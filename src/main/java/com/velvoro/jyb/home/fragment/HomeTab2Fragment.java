/*
 * Lists the user's policy accounts in category 0203, under a header showing getTotalExpire and
 * getTotalPremiums, with a popup that explains maturity income. It follows the same flow as
 * HomeTab1Fragment. initView sets up the header and footer, initData sizes the header and loads
 * page one, and every load path calls getHomeList. A successful response fills the header, may
 * raise the shared revisit dialog and feeds setDataResult. A tapped row opens the policy detail by
 * policy number, product id, proposal number and the value from getEndPrinInt.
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
import com.velvoro.jyb.home.adapter.PolicyAccListGDAdapter;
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

/**
 * 首页固定收益
 */
public class HomeTab2Fragment extends BaseListFragment implements View.OnClickListener {

    private TextView mHomeWannengHeaderZongedu;
    private TextView mHomeWannengHeaderYijiaobaofei;
    private ImageView point;
    private PromptPopupWindow promptPopupWindow;
    private PolicyAccListDto testDto;


    public static HomeTab2Fragment newInstance() {
        HomeTab2Fragment fragment = new HomeTab2Fragment();
        return fragment;
    }

    @Override
    public PolicyAccListGDAdapter createAdapter() {
        return new PolicyAccListGDAdapter();
    }

    @Override
    public void initView(View view) {
        // Built once per view with fixed text and reused; each tap on the point icon shows it
        // anchored to that icon.
        promptPopupWindow = new PromptPopupWindow(getActivity());
        promptPopupWindow.setContent("满期收益是指：按时续保缴费后满期可领取的收益");
        // Inflated against the content root only for its layout params and not attached; the list
        // owns it after setRecyclerHeader.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.home_view_guding_header, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.home_view_footer, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
        mHomeWannengHeaderZongedu = (TextView) header.findViewById(R.id.home_wanneng_header_zongedu);
        mHomeWannengHeaderYijiaobaofei = (TextView) header.findViewById(R.id.home_wanneng_header_yijiaobaofei);
        point = (ImageView) header.findViewById(R.id.point);
        point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptPopupWindow.showPopupWindow(point);
            }
        });
        setRecyclerHeader(header);
        getListView().addFootView(footer);
        super.initView(view);
    }

    private void setHeaderData(PolicyAccListResult policyAccListResult) {
        PolicyAccListEntity policyAccListEntity = policyAccListResult.getResult();
        // Only non-empty values are written, so a blank field leaves the last shown text.
        if (!TextUtils.isEmpty(policyAccListEntity.getTotalExpire())) {
            mHomeWannengHeaderZongedu.setText(policyAccListEntity.getTotalExpire());
        }
        if (!TextUtils.isEmpty(policyAccListEntity.getTotalPremiums())) {
            mHomeWannengHeaderYijiaobaofei.setText(policyAccListEntity.getTotalPremiums());
        }
        // Overwritten on every response and shared with HomeTab1Fragment through AppConfig.
        // SHOW_DIALOG_FLAG is static too, so once either tab's dialog is acted on, neither tab
        // shows it again while the flag stays false.
        AppConfig.SHOW_DIALOG_REVISIT = policyAccListEntity.getRevisitFlag();
        if ("1".equals(AppConfig.SHOW_DIALOG_REVISIT) && AppConfig.SHOW_DIALOG_FLAG && !PrefUtils.getInstance(getContext()).isFirst()) {
            showDialog();
        }
    }

    @Override
    public void initData() {
        super.initData();
        setEmptyText(R.string.home_empty);
        // A third of the screen height, e.g. 2400 px gives 800.
        setRecyclerHeaderHeight(DensityUtils.getScreenHeight(getActivity()) / 3);
        getHomeList();
    }

    /**
     * @description 获取首页列表数据
     */
    private void getHomeList() {
        testDto = new PolicyAccListDto();
        testDto.setUserId(PrefUtils.getInstance(getActivity()).getLoginInfo().getRegCode());
        // mCurrentPage is read at call time, so load-more requests whatever page the inherited
        // field currently holds.
        testDto.setPageNum(mCurrentPage);
        testDto.setRows(10);
        testDto.setSalesChannel("ybt-03");
        //"0203" 返回产品类型0203的
        testDto.setCategoryCode("0203");
        HomeApiClient.getPolicyAccListData(getActivity(), testDto, new CallBack<PolicyAccListResult>() {
            @Override
            public void onSuccess(PolicyAccListResult policyAccListResult) {
                // A null result leaves the header and list untouched. A null account list is
                // passed on as empty, so setDataResult always gets a list.
                if (policyAccListResult.getResult() != null) {
                    setHeaderData(policyAccListResult);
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

    private void showDialog() {
        VisitDialog.Builder builder = new VisitDialog.Builder(getActivity());
        // The positive action is registered as an OnShowListener on the builder. When it fires, it
        // opens the visit screen and clears the shared flag before dismissing.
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
        // Refresh restarts from page 1 before reloading.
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
        PolicyUiGoto.gotoPolicyDetail(getActivity(), policyAccEntity.getPolicyNo(), policyAccEntity.getProductId(), policyAccEntity.getProposalNo(), policyAccEntity.getEndPrinInt());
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
