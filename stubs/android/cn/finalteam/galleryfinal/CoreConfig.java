// Stand-in for CoreConfig of the GalleryFinal library (cn.finalteam.galleryfinal), which no
// reachable registry serves. Written from this app's callers: the settings handed to
// GalleryFinal.init, built by CoreConfig.Builder. Only the take-photo folder matters: it is where
// the stand-in camera and gallery look for pictures. The stand-in shows no screens, so the other
// settings are accepted and not kept.
package cn.finalteam.galleryfinal;

import android.content.Context;

import java.io.File;

public class CoreConfig {

    private final File takePhotoFolder;

    private CoreConfig(Builder builder) {
        takePhotoFolder = builder.takePhotoFolder;
    }

    File getTakePhotoFolder() {
        return takePhotoFolder;
    }

    public static class Builder {

        private File takePhotoFolder;

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public Builder setPauseOnScrollListener(PauseOnScrollListener pauseOnScrollListener) {
            return this;
        }

        public Builder setNoAnimcation(boolean noAnimcation) {
            return this;
        }

        public Builder setEditPhotoCacheFolder(File editPhotoCacheFolder) {
            return this;
        }

        public Builder setTakePhotoFolder(File takePhotoFolder) {
            this.takePhotoFolder = takePhotoFolder;
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
