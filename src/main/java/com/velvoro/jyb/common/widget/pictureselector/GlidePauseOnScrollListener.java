package com.velvoro.jyb.common.widget.pictureselector;

import cn.finalteam.galleryfinal.PauseOnScrollListener;

/**
 * The scroll listener handed to GalleryFinal's CoreConfig (see PicSelectorConfig): whether image
 * loading pauses while the picture grid scrolls, and while it flings. The GalleryFinal stand-in in
 * stubs/ has no picture grid, so the flags change nothing there.
 */
public class GlidePauseOnScrollListener extends PauseOnScrollListener {

    public GlidePauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }
}
