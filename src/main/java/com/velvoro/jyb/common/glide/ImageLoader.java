package com.velvoro.jyb.common.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velvoro.jyb.common.interf.LoaderListener;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * Loads images into ImageViews through Glide with an {@link ImageLoadConfig}, reporting the
 * outcome to a {@link LoaderListener}. Call from the main thread.
 */
public class ImageLoader {

    /**
     * The config to start from: a static image, memory cache on, the original kept on disk.
     */
    public static ImageLoadConfig defConfig = new ImageLoadConfig.Builder().build();

    private ImageLoader() {
    }

    /**
     * Drops the cached copies of the image at url, so the next load downloads it again: the
     * memory cache is cleared (Glide 3 cannot remove a single entry from it) and the url's
     * original is deleted from Glide's disk cache. Results cached by DiskCache settings other
     * than the default are not touched. An image still shown in a view is in use, not cached:
     * when that view's next load replaces it, it goes to the memory cache and is reused.
     */
    public static void clearTarget(Context context, String url) {
        Glide.get(context).clearMemory();
        File cacheDir = Glide.getPhotoCacheDir(context, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        if (cacheDir != null) {
            DiskLruCacheWrapper.get(cacheDir, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE)
                    .delete(new SourceKey(url));
        }
    }

    public static void loadStringRes(ImageView view, String url, ImageLoadConfig config,
                                     LoaderListener listener) {
        load(view, Glide.with(view.getContext()).load(url), config, listener);
    }

    /**
     * Loads url as an animated GIF, whatever the config's asGif says.
     */
    public static void loadGif(ImageView view, String url, ImageLoadConfig config,
                               LoaderListener listener) {
        ImageLoadConfig gifConfig = ImageLoadConfig.parseBuilder(config).setAsGif(true).build();
        load(view, Glide.with(view.getContext()).load(url), gifConfig, listener);
    }

    public static void loadFile(ImageView view, File file, ImageLoadConfig config,
                                LoaderListener listener) {
        load(view, Glide.with(view.getContext()).load(file), config, listener);
    }

    public static void loadResId(ImageView view, int resId, ImageLoadConfig config,
                                 LoaderListener listener) {
        load(view, Glide.with(view.getContext()).load(resId), config, listener);
    }

    private static <M> void load(ImageView view, DrawableTypeRequest<M> request,
                                 ImageLoadConfig config, LoaderListener listener) {
        RequestManager manager = Glide.with(view.getContext());
        String thumbnailUrl = config.getThumbnailUrl();
        if (config.isAsGif()) {
            GifTypeRequest<M> gifRequest = request.asGif();
            if (thumbnailUrl != null) {
                gifRequest.thumbnail(manager.load(thumbnailUrl).asGif());
            }
            apply(gifRequest, config, listener).into(view);
        } else {
            if (thumbnailUrl != null) {
                request.thumbnail(manager.load(thumbnailUrl));
            }
            apply(request, config, listener).into(view);
        }
    }

    private static <M, D, Z, R> GenericRequestBuilder<M, D, Z, R> apply(
            GenericRequestBuilder<M, D, Z, R> builder, ImageLoadConfig config,
            final LoaderListener listener) {
        builder.skipMemoryCache(config.isSkipMemoryCache())
                .diskCacheStrategy(config.getDiskCacheStrategy().getStrategy());
        if (config.getSize() != null) {
            builder.override(config.getSize().getWidth(), config.getSize().getHeight());
        }
        if (config.getThumbnail() > 0) {
            builder.thumbnail(config.getThumbnail());
        }
        builder.listener(new RequestListener<M, R>() {
            @Override
            public boolean onException(Exception e, M model, Target<R> target,
                                       boolean isFirstResource) {
                if (listener != null) {
                    listener.onError();
                }
                // false: Glide still shows the error drawable, if any.
                return false;
            }

            @Override
            public boolean onResourceReady(R resource, M model, Target<R> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                if (listener != null) {
                    listener.onSuccess();
                }
                // false: Glide still sets the image on the view.
                return false;
            }
        });
        return builder;
    }

    /**
     * Disk cache key of a downloaded original, made the way Glide 3.7 makes it for a String url
     * (the url's UTF-8 bytes, no signature).
     */
    private static class SourceKey implements Key {
        private final String url;

        SourceKey(String url) {
            this.url = url;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest)
                throws UnsupportedEncodingException {
            messageDigest.update(url.getBytes(STRING_CHARSET_NAME));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SourceKey && url.equals(((SourceKey) o).url);
        }

        @Override
        public int hashCode() {
            return url.hashCode();
        }
    }
}
