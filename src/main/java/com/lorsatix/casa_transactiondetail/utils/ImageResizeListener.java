/*
 * Callback pair reporting a resized bitmap or a failed resize.
 */
package com.lorsatix.casa_transactiondetail.utils;

import android.graphics.Bitmap;

public interface ImageResizeListener
{
    void onImageResizeSuccess(Bitmap image);
    void onImageResizeFailure();
}
