package com.velvoro.jyb.home.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvoro.jyb.home.widget.banner.loder.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad banner: a ViewPager with one image per list item. The image loader turns each item into a
 * view; a tap reports the item's position in the list. Auto-play moves to the next image every
 * DELAY_TIME ms and wraps to the first after the last.
 */
public class Banner extends FrameLayout {
    /**
     * 自动轮播间隔(毫秒)
     */
    private static final int DELAY_TIME = 3000;

    private ViewPager mViewPager;
    private BannerPagerAdapter mAdapter;
    private List<Object> mImageUrls = new ArrayList<>();
    private List<View> mImageViews = new ArrayList<>();
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            int count = mImageViews.size();
            // A single image has nothing to move to, so the loop ends here.
            if (count > 1) {
                int next = (mViewPager.getCurrentItem() + 1) % count;
                mViewPager.setCurrentItem(next, next != 0);
                mHandler.postDelayed(mTask, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * True once the banner holds at least one item.
     */
    public boolean isHaveBannerList() {
        return mImageUrls.size() > 0;
    }

    public Banner setImages(List<?> imageUrls) {
        mImageUrls.clear();
        mImageUrls.addAll(imageUrls);
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Builds the image views from the items set so far and shows the first one. Needs the image
     * loader to be set.
     */
    public Banner start() {
        createImages();
        mAdapter = new BannerPagerAdapter();
        mViewPager.setAdapter(mAdapter);
        return this;
    }

    /**
     * Swaps in new items, keeping the loader and listener, and goes back to the first image.
     */
    public void update(List<?> imageUrls) {
        setImages(imageUrls);
        createImages();
        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
    }

    /**
     * Restarts the wait, so the next image comes DELAY_TIME ms after this call.
     */
    public void startAutoPlay() {
        mHandler.removeCallbacks(mTask);
        mHandler.postDelayed(mTask, DELAY_TIME);
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mTask);
    }

    @SuppressWarnings("unchecked")
    private void createImages() {
        mImageViews.clear();
        for (int i = 0; i < mImageUrls.size(); i++) {
            View imageView = mImageLoader.createImageView(getContext());
            mImageLoader.displayImage(getContext(), mImageUrls.get(i), imageView);
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(position);
                    }
                }
            });
            mImageViews.add(imageView);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mImageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * update() builds new views, so every old page is dropped and made again.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
