package com.lorsatix;

import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageInfo;

public final class ImageMatrixHelper {

    /** Returns an identity matrix (no rotation/scaling applied). */
    @NonNull
    public static Matrix toMatrix(ImageInfo image) {
        // A new instance is returned on each call, so callers may modify it freely.
        return new Matrix();
    }
}
