/*
 * Contract for a banner to create each page view of type T and load an image source of any type
 * into it.
 */
package com.velvoro.jyb.home.widget.banner.loder;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * banner 图片加载框架接口<br>
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
