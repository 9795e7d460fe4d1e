/*
 * Supplies banner pages as ImageViews and fills them with Glide. createImageView builds a
 * center-cropped view for a page, and displayImage later loads that page's ad image URL into it.
 */
package com.velvoro.jyb.home.widget.banner.loder;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velvoro.jyb.home.entity.AdInfoResult;

/**
 * Banner image loader: each banner item is an ad entry, and Glide loads its adImgUrl.
 */
public class GlideImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Each banner item must be an ad ListBean; an object of any other type makes this cast
        // throw ClassCastException.
        AdInfoResult.ResultBean.AdPageInfoBean.ListBean bean = (AdInfoResult.ResultBean.AdPageInfoBean.ListBean) path;
        Glide.with(context).load(bean.getAdImgUrl()).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
