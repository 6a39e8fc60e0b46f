package com.lorsatix;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;

import java.lang.ref.WeakReference;

/**
 * An image span for a drawable resource that keeps the loaded drawable only weakly, reloading it
 * from the resource when it has been collected.
 */
public class WeakImageSpan extends ImageSpan {

    private WeakReference<Drawable> drawableRef;

    public WeakImageSpan(Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = drawableRef != null ? drawableRef.get() : null;
        if (drawable == null) {
            drawable = super.getDrawable();
            drawableRef = new WeakReference<>(drawable);
        }
        return drawable;
    }
}
