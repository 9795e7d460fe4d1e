package com.velvoro.jyb.common.glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Options of one ImageLoader request. Made with {@link Builder}; {@link #parseBuilder} starts a
 * builder from an existing config, so a variant of ImageLoader.defConfig changes only what it
 * sets.
 */
public class ImageLoadConfig {

    /**
     * Disk cache choice, mapped to Glide's strategy.
     */
    public enum DiskCache {
        /**
         * Nothing is written to disk.
         */
        NONE(DiskCacheStrategy.NONE),
        /**
         * Only the downloaded original is kept on disk (the default).
         */
        SOURCE(DiskCacheStrategy.SOURCE);

        private final DiskCacheStrategy strategy;

        DiskCache(DiskCacheStrategy strategy) {
            this.strategy = strategy;
        }

        public DiskCacheStrategy getStrategy() {
            return strategy;
        }
    }

    /**
     * Size in px the image is decoded to, instead of the view's size.
     */
    public static class OverrideSize {
        private final int width;
        private final int height;

        public OverrideSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private final boolean asGif;
    private final boolean skipMemoryCache;
    private final DiskCache diskCacheStrategy;
    private final OverrideSize size;
    private final String thumbnailUrl;
    private final float thumbnail;

    private ImageLoadConfig(Builder builder) {
        this.asGif = builder.asGif;
        this.skipMemoryCache = builder.skipMemoryCache;
        this.diskCacheStrategy = builder.diskCacheStrategy;
        this.size = builder.size;
        this.thumbnailUrl = builder.thumbnailUrl;
        this.thumbnail = builder.thumbnail;
    }

    /**
     * A builder holding every option of the given config.
     */
    public static Builder parseBuilder(ImageLoadConfig config) {
        Builder builder = new Builder();
        builder.asGif = config.asGif;
        builder.skipMemoryCache = config.skipMemoryCache;
        builder.diskCacheStrategy = config.diskCacheStrategy;
        builder.size = config.size;
        builder.thumbnailUrl = config.thumbnailUrl;
        builder.thumbnail = config.thumbnail;
        return builder;
    }

    public boolean isAsGif() {
        return asGif;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public DiskCache getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    /**
     * The decode size, or null for the view's size.
     */
    public OverrideSize getSize() {
        return size;
    }

    /**
     * URL of a small image shown until the full one is ready, or null.
     */
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * Fraction of the full size first loaded as a thumbnail, or 0 for none.
     */
    public float getThumbnail() {
        return thumbnail;
    }

    /**
     * Defaults: a static image, memory cache on, the original kept on disk, the view's size, no
     * thumbnail.
     */
    public static class Builder {
        private boolean asGif = false;
        private boolean skipMemoryCache = false;
        private DiskCache diskCacheStrategy = DiskCache.SOURCE;
        private OverrideSize size = null;
        private String thumbnailUrl = null;
        private float thumbnail = 0f;

        public Builder setAsGif(boolean asGif) {
            this.asGif = asGif;
            return this;
        }

        public Builder setSkipMemoryCache(boolean skipMemoryCache) {
            this.skipMemoryCache = skipMemoryCache;
            return this;
        }

        public Builder setDiskCacheStrategy(DiskCache diskCacheStrategy) {
            this.diskCacheStrategy = diskCacheStrategy;
            return this;
        }

        public Builder setSize(OverrideSize size) {
            this.size = size;
            return this;
        }

        public Builder setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
            return this;
        }

        public Builder setThumbnail(float thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }

        public ImageLoadConfig build() {
            return new ImageLoadConfig(this);
        }
    }
}
