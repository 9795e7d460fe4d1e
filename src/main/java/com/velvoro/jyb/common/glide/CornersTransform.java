/*
 * Rounds the corners of a Glide-decoded bitmap: the radius is fixed in px at construction,
 * transform paints the whole source through a shader into a cleared pool bitmap of the same size,
 * and getId keys the result by radius.
 */
package com.velvoro.jyb.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that rounds the corners of the image (radius 10 dp); the cut-off corners
 * are transparent.
 */
public class CornersTransform extends BitmapTransformation {

    private static final float RADIUS_DP = 10f;

    private final float mRadius;

    public CornersTransform(Context context) {
        super(context);
        // The radius is converted from dp to px once, e.g. density 3 gives 30 px.
        mRadius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        // A reused bitmap may hold old pixels.
        result.eraseColor(Color.TRANSPARENT);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        // The shader has no local matrix, so source pixels map 1:1 onto the rectangle covering the
        // whole output.
        new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The radius in px is part of the id, so results made at different densities are cached
        // apart.
        return getClass().getName() + mRadius;
    }
}
