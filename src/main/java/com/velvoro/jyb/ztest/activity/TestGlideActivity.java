/*
 * Image-loading test screen. initData empties Glide's memory and disk caches, then each button
 * loads a sample image into the single mTargetView. Loads go either through the app's ImageLoader,
 * with a config built from ImageLoader.defConfig via parseBuilder, or through Glide's own request
 * builder. Results reach the user as toasts from mListener, but only the ImageLoader paths are
 * given that listener; the direct Glide calls report nothing.
 */
package com.velvoro.jyb.ztest.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.ViewPropertyAnimation;
import com.velvoro.jyb.R;
import com.velvoro.jyb.common.base.BaseTitleActivity;
import com.velvoro.jyb.common.glide.CircleTransform;
import com.velvoro.jyb.common.glide.CornersTransform;
import com.velvoro.jyb.common.glide.ImageLoadConfig;
import com.velvoro.jyb.common.glide.ImageLoader;
import com.velvoro.jyb.common.interf.LoaderListener;
import com.velvoro.jyb.common.utils.ToastUtils;

import java.io.File;

public class TestGlideActivity extends BaseTitleActivity implements View.OnClickListener {

    @BindView(R.id.target_view)
    ImageView mTargetView;
    @BindView(R.id.btn_del_bimap)
    Button mBtnDelBimap;
    @BindView(R.id.btn_load_bimap)
    Button mBtnLoadBimap;
    @BindView(R.id.btn_load_gif)
    Button mBtnLoadGif;
    @BindView(R.id.btn_load_file)
    Button mBtnLoadFile;
    @BindView(R.id.btn_load_resource)
    Button mBtnLoadResource;
    @BindView(R.id.btn_load_animid)
    Button mBtnLoadAnimid;
    @BindView(R.id.btn_load_anim)
    Button mBtnLoadAnim;
    @BindView(R.id.btn_load_thumbnailUrl)
    Button mBtnLoadThumbnailUrl;
    @BindView(R.id.btn_load_thumbnailSize)
    Button mBtnLoadThumbnailSize;
    @BindView(R.id.btn_load_circle)
    Button mBtnLoadCircle;
    @BindView(R.id.btn_load_corners)
    Button mBtnLoadCorners;

    /**
     * Sample remote image used by the plain bitmap, clear-cache, both thumbnail, circle and corner
     * buttons.
     */
    private String url = "http://img5q.duitang.com/uploads/item/201406/12/20140612194320_VAZ8T" +
            ".thumb.700_0.jpeg";

    /**
     * Loaded by the GIF button with setAsGif(true).
     */
    private String gif = "http://img5.imgtn.bdimg.com/it/u=2749190246,3857616763&fm=21&gp=0.jpg";


    /**
     * Passed to setThumbnailUrl in the thumbnail-URL case, with url as the main image.
     */
    private String thumbnailUrl = "http://www.16sucai.com/uploadfile/2013/0719/20130719101603388.jpg";

    /**
     * The path is resolved once, when the activity is constructed, under the external storage
     * root. Nothing checks that the file exists before the file button loads it.
     */
    private File jpgFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/AdbImgCache/test.jpg");

    @Override
    protected int getContentResId() {
        return R.layout.test_glide_activity;
    }

    @Override
    public void initView() {
        setTitleText("测试列表");
        // 给view 添加点击事件
        mBtnDelBimap.setOnClickListener(this);
        mBtnLoadBimap.setOnClickListener(this);
        mBtnLoadGif.setOnClickListener(this);
        mBtnLoadFile.setOnClickListener(this);
        mBtnLoadResource.setOnClickListener(this);
        mBtnLoadAnimid.setOnClickListener(this);
        mBtnLoadAnim.setOnClickListener(this);
        mBtnLoadThumbnailUrl.setOnClickListener(this);
        mBtnLoadThumbnailSize.setOnClickListener(this);
        mBtnLoadCircle.setOnClickListener(this);
        mBtnLoadCorners.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.get(this).clearMemory();//清理内存缓存  可以在UI主线程中进行
        // The disk clear runs on its own thread, so a load tapped right after opening may overlap
        // it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(TestGlideActivity.this).clearDiskCache();//清理磁盘缓存 需要在子线程中执行
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Built on every click, but only the file case uses it, passing 100 by 100 to setSize.
        ImageLoadConfig.OverrideSize size = new ImageLoadConfig.OverrideSize(100, 100);

        switch (v.getId()) {
            case R.id.btn_del_bimap:
                // Clears url's entries through ImageLoader; nothing is reloaded until another
                // button is pressed.
                ImageLoader.clearTarget(this, url);// 清除缓存
                break;
            case R.id.btn_load_bimap:
                ImageLoader.loadStringRes(mTargetView, url, ImageLoader.defConfig, mListener);

                break;
            case R.id.btn_load_gif:

                // This case and the file, resource and thumbnail cases turn off memory caching and
                // set DiskCache.NONE on their configs.
                ImageLoadConfig config2 = ImageLoadConfig.parseBuilder(ImageLoader.defConfig)
                        .setAsGif(true)
                        .setSkipMemoryCache(true)
                        .setDiskCacheStrategy(ImageLoadConfig.DiskCache.NONE)
                        .build();

                ImageLoader.loadGif(mTargetView, gif, config2, mListener);

                break;
            case R.id.btn_load_file:
                ImageLoadConfig config3 = ImageLoadConfig.parseBuilder(ImageLoader.defConfig)
                        .setSkipMemoryCache(true)
                        .setDiskCacheStrategy(ImageLoadConfig.DiskCache.NONE)
                        .setSize(size)
                        .build();

                ImageLoader.loadFile(mTargetView, jpgFile, config3, mListener);
                break;
            case R.id.btn_load_resource:
                ImageLoadConfig config4 = ImageLoadConfig.parseBuilder(ImageLoader.defConfig)
                        .setSkipMemoryCache(true)
                        .setDiskCacheStrategy(ImageLoadConfig.DiskCache.NONE)
                        .build();
                ImageLoader.loadResId(mTargetView, R.drawable.icon_supply, config4, mListener);
                break;
            case R.id.btn_load_animid:
                // Uses Glide directly with an animation resource id. No listener is attached, so
                // no toast appears.
                Glide.with(this).load(R.drawable.ic_launcher).asBitmap().animate(R.anim.left_in).into( mTargetView);
                break;
            case R.id.btn_load_anim:
                // Glide hands this animator the view when the bitmap is shown, and it drives its
                // own AnimatorSet.
                ViewPropertyAnimation.Animator animationObject = new ViewPropertyAnimation
                        .Animator() {
                    @Override
                    public void animate(View view) {

                        ObjectAnimator moveIn = ObjectAnimator.ofFloat(view, "translationX",
                                -500f, 0f);
                        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
                        ObjectAnimator fadeInOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f,
                                1f);
                        ObjectAnimator moveTop = ObjectAnimator.ofFloat(view, "translationY", 0f,
                                -2000f, 0f);
                        AnimatorSet animSet = new AnimatorSet();
                        // Order: moveIn runs first, then rotate and fadeInOut together, then
                        // moveTop.
                        animSet.play(rotate).with(fadeInOut).after(moveIn).before(moveTop);
                        // setDuration on an AnimatorSet applies to every child, so each of the
                        // three phases lasts 5000 ms, about 15 seconds in total. The view slides
                        // in from x=-500, spins 360 degrees while alpha goes 1 to 0 to 1, then
                        // rises to y=-2000 and drops back.
                        animSet.setDuration(5000);
                        animSet.start();
                    }
                };

                Glide.with(this).load(R.drawable.ic_launcher).asBitmap().animate(animationObject)
                        .into(mTargetView);
                break;

            case R.id.btn_load_thumbnailUrl:
                ImageLoadConfig config7 = ImageLoadConfig.parseBuilder(ImageLoader.defConfig)
                        .setSkipMemoryCache(true)
                        .setDiskCacheStrategy(ImageLoadConfig.DiskCache.NONE)
                        .setThumbnailUrl(thumbnailUrl)  // 用缩略图
                        .build();
                ImageLoader.loadStringRes(mTargetView, url, config7, mListener);

                break;
            case R.id.btn_load_thumbnailSize:
                ImageLoadConfig config8 = ImageLoadConfig.parseBuilder(ImageLoader.defConfig)
                        .setSkipMemoryCache(true)
                        .setDiskCacheStrategy(ImageLoadConfig.DiskCache.NONE)
                        .setThumbnail(0.7f)
                        .build();
                ImageLoader.loadStringRes(mTargetView, url, config8, mListener);
                break;


            case R.id.btn_load_circle:

                // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk.
                // ic_launcher shows as the placeholder while loading and again on error.
                Glide.with(this).load(url).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CircleTransform(this))
                        .placeholder(R.drawable.ic_launcher)
                        .error(R.drawable.ic_launcher)
                        .crossFade().into(mTargetView);
                break;
            case R.id.btn_load_corners:

                Glide.with(this).load(url).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CircleTransform(this))
                        .placeholder(R.drawable.ic_launcher)
                        .error(R.drawable.ic_launcher)
                        .crossFade().into(mTargetView);

                // Starting this request on mTargetView cancels the circle request above, since
                // Glide keeps one request per target view. The rounded-corner result is what stays
                // visible.
                Glide.with(this).load(url).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CornersTransform(this))
                        .placeholder(R.drawable.ic_launcher)
                        .error(R.drawable.ic_launcher)
                        .crossFade().into(mTargetView);

                break;

        }

    }


    /**
     * Field initializers run during construction, so this listener exists before any click uses
     * it, even though it is declared below onClick. It only shows short toasts and does not retry.
     */
    private LoaderListener mListener = new LoaderListener() {
        @Override
        public void onSuccess() {
            ToastUtils.showShort(TestGlideActivity.this, "LoadSuccess");
        }

        @Override
        public void onError() {
            ToastUtils.showShort(TestGlideActivity.this, "LoadError");

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the twelve @BindView fields through
        // TestGlideActivity_ViewBinding; they are null until it runs.
        super.onCreate(savedInstanceState);
        // 解析  注解
        ButterKnife.bind(this);
    }
}
