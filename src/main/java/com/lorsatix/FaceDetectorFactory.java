/*
 * Returns a detector built from the options by the component SdkContextHolder holds for the ML Kit
 * internal face class; null options fail with the given message.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

public class FaceDetectorFactory {

    @NonNull
    public static DetectorApi getFaceDetector(@NonNull FaceDetectionOptions opt) {
        Preconditions.checkNotNull(opt, "You must provide a valid FaceDetectorOptions.");
        return SdkContextHolder.getInstance().get(com.google.mlkit.vision.face.internal.c.class).a(opt);
    }
}
