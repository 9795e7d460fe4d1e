package com.velvoro.jyb.common.widget.pictureselector;

import cn.finalteam.galleryfinal.ImageLoader;

/**
 * The image loader handed to GalleryFinal's CoreConfig (see PicSelectorConfig). The GalleryFinal
 * stand-in in stubs/ shows no pictures of its own, so its ImageLoader type asks for no methods.
 */
public class GlideImageLoader1 implements ImageLoader {
}
