package com.lorsatix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Turns a decoded SVG into a bitmap drawable of the picture's size, so it can go wherever a plain
 * Drawable is wanted (views with hardware layers cannot draw a PictureDrawable).
 */
public class SvgDrawableTranscoder implements ResourceTranscoder<SvgStyles, Drawable> {

    private final Context context;

    public SvgDrawableTranscoder(Context context) {
        this.context = context.getApplicationContext();
    }

    @Nullable
    @Override
    public Resource<Drawable> transcode(@NonNull Resource<SvgStyles> toTranscode, @NonNull Options options) {
        Picture picture = toTranscode.get().renderToPicture();
        int width = Math.max(1, picture.getWidth());
        int height = Math.max(1, picture.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawPicture(picture);
        return new SimpleResource<>(new BitmapDrawable(context.getResources(), bitmap));
    }
}
