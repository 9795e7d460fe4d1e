package com.velvoro.jyb.user.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 登录页 ViewPager 的适配器: one page per fragment, in list order.
 */
public class LoginFragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragmentList;

    public LoginFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
