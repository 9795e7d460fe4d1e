package com.velvoro.jyb.home.widget.banner;

/**
 * des: 点击事件
 */
public interface OnBannerListener {
    //参数position代表你点击图片的位置
    void OnBannerClick(int position);
}
