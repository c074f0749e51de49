/*
 * A Glide bitmap transformation that hands the work to Util.toRoundBitmap, so the output is a
 * square with the side of the shorter edge, transparent outside the inscribed circle, whatever
 * output size is requested.
 */
package com.mineza.customized.tools;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆形图片: crops the image to a centred circle.
 */
public class GlideRoundImage extends BitmapTransformation {

    public GlideRoundImage(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return Util.toRoundBitmap(toTransform);
    }

    @Override
    public String getId() {
        return getClass().getName();
    }
}
