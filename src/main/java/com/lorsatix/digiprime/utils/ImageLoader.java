/*
 * Loads an image URL into an ImageView. It delegates to the image loader registered on the
 * DigiPrimeMFE singleton when one is set, and otherwise uses Glide with center-crop.
 */
package com.lorsatix.digiprime.utils;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorsatix.digiprime.providers.DigiPrimeMFE;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url, int placeHolder) {
        Log.d("ImageLoader", "loadImage: "+DigiPrimeMFE.getInstance().getImageLoader());
        if (DigiPrimeMFE.getInstance().getImageLoader() != null) {
            DigiPrimeMFE.getInstance().getImageLoader().loadImage(context, imageView, url, placeHolder);
        } else {
            // The same placeholder resource is shown while loading and when the load fails.
            Glide.with(context)
                    .load(url)
                    .error(placeHolder)
                    .placeholder(placeHolder)
                    .centerCrop()
                    .into(imageView);
        }
    }

}
