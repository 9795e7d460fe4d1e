package com.velvoro.jyb.user.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.velvoro.jyb.home.adapter.HomeFragmentAdapter;

import java.util.ArrayList;

/**
 * 登录页 ViewPager 的适配器: one page per fragment, in list order, as on the home screen.
 */
public class LoginFragmentAdapter extends HomeFragmentAdapter {

    public LoginFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm, fragmentList);
    }
}
