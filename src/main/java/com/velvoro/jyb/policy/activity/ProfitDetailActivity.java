/*
 * Shows a paged list of profit entries for one policy and links to that policy's detail screen.
 * initData reads a PolicyAccEntity from the launching intent, fills the header, builds the list
 * adapter and asks ProfitDetailPresenter for the first page. The presenter answers through the
 * ProfitDetailView callbacks implemented here. Later pages come from the list's load-more gesture,
 * with pageNum counting the page requested and a page of fewer than 10 items treated as the end.
 * One showView switch moves the screen between its loading, failed and content states.
 */
package com.velvoro.jyb.policy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.base.BaseTitleLoadActivity;
import com.velvoro.jyb.common.utils.LogUtils;
import com.velvoro.jyb.common.utils.NetUtils;
import com.velvoro.jyb.common.utils.StringUtils;
import com.velvoro.jyb.home.entity.PolicyAccEntity;
import com.velvoro.jyb.policy.Utils.PolicyUiGoto;
import com.velvoro.jyb.policy.adapter.ProfitDetailAdapter;
import com.velvoro.jyb.policy.coordinator.profitDetail.ProfitDetailPresenter;
import com.velvoro.jyb.policy.coordinator.profitDetail.ProfitDetailView;
import com.velvoro.jyb.policy.entity.ProfitDetailEntity;
import com.velvoro.jyb.policy.eventBus.CloseActivityEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfitDetailActivity extends BaseTitleLoadActivity implements ProfitDetailView {


    @BindView(R.id.detail)
    TextView mDetail;
    @BindView(R.id.policy_num)
    TextView mPolicyNum;
    @BindView(R.id.recycler_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.policy_detail_root)
    RelativeLayout mPolicyDetailRoot;


    private ArrayList<ProfitDetailEntity.OrderAssetsListBean.ListBean> list = new ArrayList<>();
    private ProfitDetailAdapter mAdapter;
    private ProfitDetailPresenter mPresenter;



    private View mLoadingLayout;
    private View mLoadingFailedLayout;
    private Button mLoadingFailedRefresh;


    private String mPolicyNo;//保单号
    /*险种编号*/
    private String mProductId;
    /*投保单号*/
    private String mProposalNo;

    /**
     * Starts at 1 for the first request. It goes up before each load-more request and back down
     * when that request fails.
     */
    private int pageNum = 1;//第几页
    private PolicyAccEntity mPolicyAccEntity;


    @Override
    protected int getContentResId() {
        return R.layout.activity_profit_detail;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.profit_detail));
        mLoadingLayout = findViewById(R.id.base_loading_layout);
        mLoadingFailedLayout = findViewById(R.id.base_loading_failed_layout);
        mLoadingFailedRefresh = (Button) findViewById(R.id.base_loading_failed_refresh);
        // The retry button on the failure view repeats the first-page request with the current
        // pageNum.
        mLoadingFailedRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstQuestData();

            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle bundleExtra = intent.getBundleExtra(AppConfig.BUNDLE);
        // Requires the launching intent to carry a bundle under AppConfig.BUNDLE holding a
        // PolicyAccEntity under AppConfig.PROFIT. Without either one, the calls below throw a
        // NullPointerException.
        mPolicyAccEntity = (PolicyAccEntity) bundleExtra.getSerializable(AppConfig.PROFIT);
        mPolicyNo = mPolicyAccEntity.getPolicyNo();//保单号
        mProductId = mPolicyAccEntity.getProductId();
        /*投保单号*/
        mProposalNo = mPolicyAccEntity.getProposalNo();
        String productName = mPolicyAccEntity.getProductName();
        String totalDate = mPolicyAccEntity.getTotalDate();
        String totalInt = mPolicyAccEntity.getTotalInt();
        // Null or empty totals become empty strings, so the adapter receives non-null values.
        if (TextUtils.isEmpty(totalDate)){
            totalDate = "";
        }
        if (TextUtils.isEmpty(totalInt)){
            totalInt = "";
        }
        mDetail.setText(StringUtils.isStringEmpty(productName));
        mPolicyNum.setText(StringUtils.isStringEmpty(mPolicyNo));


        LogUtils.d("profitDetail==", mPolicyNo+"--"+ mProductId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLaodingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mAdapter = new ProfitDetailAdapter(this, list, totalDate, totalInt);
        mRecyclerView.setAdapter(mAdapter);
        mPresenter = new ProfitDetailPresenter(this, this);
        initClick();
        firstQuestData();
    }

    private void initClick() {
        mPolicyDetailRoot.setOnClickListener(this);
        // Pull-to-refresh is turned off, so onRefresh stays empty and only the load-more gesture
        // reaches the presenter.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                onLoadMoreData();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void firstQuestData() {
        // The root ignores taps until the first page succeeds or fails, or until the device turns
        // out to be offline.
        mPolicyDetailRoot.setClickable(false);
        if (NetUtils.isConn(this)) {
            onShowLoading();
            mPresenter.submitFirstLoadMoreData(mPolicyNo, pageNum);
        } else {
            onShowFailed();
            mPolicyDetailRoot.setClickable(true);
            showMsg(getString(R.string.network_error));
        }
    }

    /**
     * 上拉加载
     */
    private void onLoadMoreData() {

        // When offline, the page counter is left unchanged and the footer is stopped, so the next
        // gesture asks for the same page again.
        if (NetUtils.isConn(this)) {
            pageNum++;
            mPresenter.submitLoadMoreData(mPolicyNo, pageNum);
        } else {
            loadMoreComplete();
            showMsg(getString(R.string.network_error));
        }


    }

    @Override
    public void firstLoadMoreSuccess(ProfitDetailEntity.OrderAssetsListBean dateBean) {
        onShowContent();
        mPolicyDetailRoot.setClickable(true);

        ArrayList<ProfitDetailEntity.OrderAssetsListBean.ListBean> data = (ArrayList<ProfitDetailEntity.OrderAssetsListBean.ListBean>) dateBean.getList();
        // A first page of 1 to 9 items is the whole list and turns load-more off, while 10 or more
        // keeps it on. For example, 7 entries give 7 rows and no footer, but 10 entries let the
        // next scroll request page 2. An empty or null list adds nothing.
        if (data != null) {
            if (data.size() > 0) {
                if (data.size() < 10) {
                    isHideLoadDataView(false);
                    mAdapter.addData(data);
                } else {
                    //如果是10
                    isHideLoadDataView(true);
                    mAdapter.addData(data);
                }
            }
        }
    }

    @Override
    public void firstLoadMoreFailure(String msg) {
        onShowFailed();
        mPolicyDetailRoot.setClickable(true);

    }

    @Override
    public void loadMoreSuccess(ProfitDetailEntity.OrderAssetsListBean dateBean) {
        ArrayList<ProfitDetailEntity.OrderAssetsListBean.ListBean> data = (ArrayList<ProfitDetailEntity.OrderAssetsListBean.ListBean>) dateBean.getList();
        // A null list is read as the end of the data: the footer stops, load-more turns off and
        // the all-loaded message shows.
        if (data == null) {
            loadMoreComplete();
            isHideLoadDataView(false);
            showMsg(getString(R.string.all_load));
        } else {
            int size = data.size();
            // Fewer than 10 items make the last page, while exactly 10 keep load-more on. Any
            // other size changes neither the rows nor the load-more setting.
            if (size > 0 && size < 10) {
                mAdapter.addData(data);
                isHideLoadDataView(false);
                showMsg(getString(R.string.all_load));
            } else if (size == 10) {
                isHideLoadDataView(true);
                mAdapter.addData(data);

            } else if (size == 0) {
                isHideLoadDataView(false);
                mAdapter.addData(data);
                showMsg(getString(R.string.all_load));
            }
            // Runs for every non-null answer, so the load-more footer is stopped.
            loadMoreComplete();
        }

    }

    @Override
    public void loadMoreFailure(String msg) {
        loadMoreComplete();
        // Undoes the increment from onLoadMoreData, so the next attempt requests the same page
        // again.
        pageNum--;
    }

    private void loadMoreComplete() {
        mRecyclerView.loadMoreComplete();
    }


    /**
     * Passes its flag straight through: true keeps loading more enabled, and false turns it off at
     * the end of the data.
     */
    private void isHideLoadDataView(boolean isHide) {
        mRecyclerView.setLoadingMoreEnabled(isHide);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.policy_detail_root:
                // Opens the policy detail with the policy, product and proposal numbers read in
                // initData, plus the entity's getEndPrinInt value.
                PolicyUiGoto.gotoPolicyDetail(this, mPolicyNo, mProductId,mProposalNo,mPolicyAccEntity.getEndPrinInt());
                break;
            default:
                break;
        }
    }

    @Override
    public void onShowFailed() {
        showView(2);

    }

    @Override
    public void onShowContent() {
        showView(3);
    }

    @Override
    public void onShowLoading() {
        showView(1);
    }

    /**
     * Index 1 shows the loading layout, 2 the failure layout and 3 the list. Each call hides the
     * other two, and any other index hides all three.
     */
    private void showView(int index) {
        mLoadingLayout.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        mLoadingFailedLayout.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
    }



    /**
     * When a CloseActivityEvent arrives on the main thread, this screen finishes only if the
     * event's isClose flag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseActivityEvent event) {
        if (event.isClose()) {
            finish();
        }
    }

}
