/*
 * Hosts the home screen, a title bar whose mode label switches the content area between three tab
 * fragments. On load it fetches the user's product categories and, when no pattern is stored,
 * picks a starting tab from the first category. changeTheme then shows the tab for the stored
 * pattern. A tap on the mode label opens ChangePatternDialog with the loaded categories, and
 * picking a different entry stores it and rebuilds the content. The pattern stored in PrefUtils is
 * the shared state: 0, 1 and 2 select tabs 1 to 3.
 */
package com.velvoro.jyb.home.fragment;

import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.api.CallBack;
import com.velvoro.jyb.common.base.BaseExtraFragment;
import com.velvoro.jyb.common.eventbus.ErrorEvent;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.common.utils.UiHelpers;
import com.velvoro.jyb.home.api.HomeApiClient;
import com.velvoro.jyb.home.dto.PolicyAccListDto;
import com.velvoro.jyb.home.entity.HomeTabResult;
import com.velvoro.jyb.home.widget.ChangePatternDialog;
import com.velvoro.jyb.home.widget.NewGuideDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseExtraFragment implements View.OnClickListener {

    @BindView(R.id.common_home_mode)
    TextView mCommonHomeMode;
    @BindView(R.id.layout_home_titlebar)
    RelativeLayout mLayoutHomeTitlebar;

    /**
     * Set in initView and used by commitFragment, so initView must run before any tab is
     * committed.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * Pattern values stored in PrefUtils; commitFragment maps each one to a tab fragment and a
     * label.
     */
    private final int PATTEM_TAB1 = 0;
    private final int PATTEM_TAB2 = 1;
    private final int PATTEM_TAB3 = 2;
    private HomeTab1Fragment tab1Fragment;
    private HomeTab2Fragment tab2Fragment;
    private HomeTab3Fragment tab3Fragment;
    /**
     * Replaced by the server list on each successful load, and read by the dialog and by
     * changeTheme.
     */
    List<HomeTabResult.ResultBean.CategoryListBean> categoryList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_home;
    }

    @Override
    public void initView(View view) {
        // The tab fragments only raise their revisit dialog when isFirst is false, so clearing it
        // here lets that dialog appear.
        PrefUtils.getInstance(getActivity()).setIsFirst(false);
        mCommonHomeMode.setOnClickListener(this);
        fragmentManager = getFragmentManager();
    }

    @Override
    public void initData() {
        setData();
    }

    private void setData() {
        PolicyAccListDto testDto = new PolicyAccListDto();
        // The user id sent is the reg code from the stored login info.
        testDto.setUserId(PrefUtils.getInstance(getActivity()).getLoginInfo().getRegCode());
        HomeApiClient.getHomeTab(getContext(), testDto, new CallBack<HomeTabResult>() {
            @Override
            public void onSuccess(HomeTabResult homeTabResult) {
                // Only a result with a non-null category list changes anything; otherwise the
                // current tab stays as it is.
                if (homeTabResult.getResult() != null && homeTabResult.getResult().getCategoryList() != null) {
                    categoryList = homeTabResult.getResult().getCategoryList();
                    // A stored pattern of 4 means none has been chosen yet, so the first
                    // category's name picks the starting tab, and any unknown name falls to tab 3.
                    // Any other stored value is kept. An empty list leaves 4, which shows no tab.
                    if (PrefUtils.getInstance(getActivity()).getPattem() == 4 && !categoryList.isEmpty()) {
                        if (categoryList.get(0).getCategoryName().equals("万能型")) {
                            PrefUtils.getInstance(getActivity()).setPattem(PATTEM_TAB1);
                        } else if (categoryList.get(0).getCategoryName().equals("固定收益")) {
                            PrefUtils.getInstance(getActivity()).setPattem(PATTEM_TAB2);
                        } else {
                            PrefUtils.getInstance(getActivity()).setPattem(PATTEM_TAB3);
                        }
                    }
                    changeTheme();
                }
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
            }
        });
    }

    @Override
    public void onMessageEvent(ErrorEvent event) {
    }

    private void startNewGuide() {
        if (PrefUtils.getInstance(getContext()).isFirst()) {
            PrefUtils.getInstance(getActivity()).setPattem(PATTEM_TAB2);
            NewGuideDialog.Builder builder = new NewGuideDialog.Builder(getContext());
            builder.create().show();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_home_mode:
                // categoryList stays empty until the first successful load.
                ChangePatternDialog.Builder builder = new ChangePatternDialog.Builder(getActivity(), categoryList);
                // The dialog gets the current pattern, and its positive callback's which is
                // compared below against the stored pattern.
                builder.setPattem(PrefUtils.getInstance(getActivity()).getPattem());
                builder.setTitle("提示");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choosing the tab already shown only dismisses the dialog. A different
                        // choice is stored and the content rebuilt, e.g. stored 1 and which 0
                        // gives pattern 0, tab 1 and the label 万能型.
                        if (PrefUtils.getInstance(getActivity()).getPattem() != which) {
                            PrefUtils.getInstance(getActivity()).setPattem(which);
                            changeTheme();
                        }
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
        }
    }

    private void commitFragment(int tag) {
        // Each call starts a fresh transaction. For a known pattern it replaces home_content with
        // a new tab instance, dropping the one shown before. Any other value commits an empty
        // transaction and leaves the label unchanged.
        transaction = fragmentManager.beginTransaction();
        switch (tag) {
            case PATTEM_TAB1:
                mCommonHomeMode.setText("万能型");
                tab1Fragment = HomeTab1Fragment.newInstance();
                transaction.replace(R.id.home_content, tab1Fragment);
                break;
            case PATTEM_TAB2:
                mCommonHomeMode.setText("固定收益");
                tab2Fragment = HomeTab2Fragment.newInstance();
                transaction.replace(R.id.home_content, tab2Fragment);
                break;
            case PATTEM_TAB3:
                mCommonHomeMode.setText("其他产品");
                tab3Fragment = HomeTab3Fragment.newInstance();
                transaction.replace(R.id.home_content, tab3Fragment);
                break;

        }
        transaction.commit();
    }

    private void changeTheme() {
        // The down-arrow icon is added to the label for every list size except exactly one,
        // including an empty list.
        if(categoryList.size()!=1){
            UiHelpers.setTextViewIcon(getActivity(), mCommonHomeMode, R.drawable.home_icon_down, R.dimen.ds_28, R.dimen.ds_18, 1);
        }
        commitFragment(PrefUtils.getInstance(getActivity()).getPattem());
    }


}
