/*
 * Supplies GalleryFinal settings for picking photos. A FunctionConfig allows editing, rotation and
 * a forced square crop. A CoreConfig wraps it with the Glide-based loader, the dark theme and the
 * storage folders. One shared instance is created lazily with double-checked locking.
 */
package com.velvoro.jyb.common.widget.pictureselector;

import android.content.Context;
import android.os.Environment;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;

public class PicSelectorConfig {

    private PicSelectorConfig() {
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile PicSelectorConfig instance;

    public static PicSelectorConfig getInstance() {
        if (instance == null) {
            synchronized (PicSelectorConfig.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new PicSelectorConfig();
                }
            }
        }
        return instance;
    }

    /**
     * 多功能选择框
     */
    public FunctionConfig getConfigBuilder(ArrayList<PhotoInfo> photoInfos){

        // Cropping is forced and square, and edited or rotated images are saved as new files
        // instead of replacing the source. photoInfos marks the photos already chosen.
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableEdit(true)
                .setEnableRotate(true)
                .setEnableCrop(true)
                .setCropSquare(true)
                .setForceCrop(true)
                .setForceCropEdit(true)
                .setCropReplaceSource(false)
                .setRotateReplaceSource(false)
                .setEnableCamera(true)
                .setSelected(photoInfos)
                .build();
        return functionConfig ;
    }

    public CoreConfig config(Context ctx,FunctionConfig functionConfig){
        // Edited photos and camera shots share one headImg folder under the app's external
        // Pictures directory.
        CoreConfig coreConfig = new CoreConfig.Builder(ctx, new GlideImageLoader1(), ThemeConfig.DARK)
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(new GlidePauseOnScrollListener(false, true))
                .setNoAnimcation(true)
                .setEditPhotoCacheFolder(new File(ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/headImg/"))
                .setTakePhotoFolder(new File(ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/headImg/"))
                .build();
        return coreConfig ;
    }
}
