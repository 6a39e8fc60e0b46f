package com.lorsatix.digiprime.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image loading the host app may hand to the Prime module; without one the module loads images
 * itself.
 */
public interface PrimeImageLoader {
    void loadImage(Context context, ImageView imageView, String url, int placeHolder);
}
