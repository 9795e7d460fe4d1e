// Stand-in for FunctionConfig of the GalleryFinal library (cn.finalteam.galleryfinal), which no
// reachable registry serves. Written from this app's callers: the options of one pick, built by
// FunctionConfig.Builder. The stand-in gallery neither edits, rotates nor crops, so the options
// are only kept.
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;

public class FunctionConfig {

    private final boolean enableEdit;
    private final boolean enableRotate;
    private final boolean enableCrop;
    private final boolean cropSquare;
    private final boolean forceCrop;
    private final boolean forceCropEdit;
    private final boolean cropReplaceSource;
    private final boolean rotateReplaceSource;
    private final boolean enableCamera;
    private final ArrayList<PhotoInfo> selected;

    private FunctionConfig(Builder builder) {
        enableEdit = builder.enableEdit;
        enableRotate = builder.enableRotate;
        enableCrop = builder.enableCrop;
        cropSquare = builder.cropSquare;
        forceCrop = builder.forceCrop;
        forceCropEdit = builder.forceCropEdit;
        cropReplaceSource = builder.cropReplaceSource;
        rotateReplaceSource = builder.rotateReplaceSource;
        enableCamera = builder.enableCamera;
        selected = builder.selected;
    }

    public static class Builder {

        private boolean enableEdit;
        private boolean enableRotate;
        private boolean enableCrop;
        private boolean cropSquare;
        private boolean forceCrop;
        private boolean forceCropEdit;
        private boolean cropReplaceSource;
        private boolean rotateReplaceSource;
        private boolean enableCamera;
        private ArrayList<PhotoInfo> selected;

        public Builder setEnableEdit(boolean enableEdit) {
            this.enableEdit = enableEdit;
            return this;
        }

        public Builder setEnableRotate(boolean enableRotate) {
            this.enableRotate = enableRotate;
            return this;
        }

        public Builder setEnableCrop(boolean enableCrop) {
            this.enableCrop = enableCrop;
            return this;
        }

        public Builder setCropSquare(boolean cropSquare) {
            this.cropSquare = cropSquare;
            return this;
        }

        public Builder setForceCrop(boolean forceCrop) {
            this.forceCrop = forceCrop;
            return this;
        }

        public Builder setForceCropEdit(boolean forceCropEdit) {
            this.forceCropEdit = forceCropEdit;
            return this;
        }

        public Builder setCropReplaceSource(boolean cropReplaceSource) {
            this.cropReplaceSource = cropReplaceSource;
            return this;
        }

        public Builder setRotateReplaceSource(boolean rotateReplaceSource) {
            this.rotateReplaceSource = rotateReplaceSource;
            return this;
        }

        public Builder setEnableCamera(boolean enableCamera) {
            this.enableCamera = enableCamera;
            return this;
        }

        public Builder setSelected(ArrayList<PhotoInfo> selected) {
            this.selected = selected;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
