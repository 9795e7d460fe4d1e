package com.velvoro.jyb.home.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page change with depth: the page leaving to the left slides as usual, while the page leaving to
 * the right stays in place, fades out and shrinks to MIN_SCALE.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1) {
            // [-Infinity,-1): 完全移出屏幕左侧
            view.setAlpha(0);
        } else if (position <= 0) {
            // [-1,0]: 默认的滑动效果
            view.setAlpha(1);
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (position <= 1) {
            // (0,1]: 淡出，并抵消默认滑动，使页面停在原处
            view.setAlpha(1 - position);
            view.setTranslationX(pageWidth * -position);
            // 在 MIN_SCALE 与 1 之间缩放
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else {
            // (1,+Infinity]: 完全移出屏幕右侧
            view.setAlpha(0);
        }
    }
}
