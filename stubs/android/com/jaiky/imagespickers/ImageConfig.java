// Stand-in for ImageConfig of the ImagesPickers library (com.jaiky.imagespickers), which no
// reachable registry serves. Written from this app's callers: the options of one pick, built by
// ImageConfig.Builder and handed to ImageSelectorActivity. The stand-in picker keeps the loader,
// the folder and the request code; it has no title bar and does not crop or offer a camera, and it
// always returns one picture, so the other options are accepted and not kept.
package com.jaiky.imagespickers;

import java.io.Serializable;

public class ImageConfig implements Serializable {

    private final ImageLoader imageLoader;
    private final String filePath;
    private final int requestCode;

    private ImageConfig(Builder builder) {
        imageLoader = builder.imageLoader;
        filePath = builder.filePath;
        requestCode = builder.requestCode;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** The picture folder, below the external storage root (e.g. "/ImageSelector/Pictures"). */
    public String getFilePath() {
        return filePath;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public static class Builder {

        private final ImageLoader imageLoader;
        private String filePath;
        private int requestCode;

        public Builder(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
        }

        public Builder steepToolBarColor(int steepToolBarColor) {
            return this;
        }

        public Builder titleBgColor(int titleBgColor) {
            return this;
        }

        public Builder titleSubmitTextColor(int titleSubmitTextColor) {
            return this;
        }

        public Builder titleTextColor(int titleTextColor) {
            return this;
        }

        public Builder crop(int aspectX, int aspectY, int outputX, int outputY) {
            return this;
        }

        public Builder singleSelect() {
            return this;
        }

        public Builder showCamera() {
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
