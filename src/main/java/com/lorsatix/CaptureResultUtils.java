package com.lorsatix;

import android.hardware.camera2.CaptureResult;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.ExifData;

/**
 * Helpers for CameraX capture results.
 */
public final class CaptureResultUtils {

    // Always hands back the capture result of an empty camera capture result.
    @NonNull
    public static CaptureResult toCaptureResult(CameraCaptureResult cameraCaptureResult) {
        return CameraCaptureResult.EmptyCameraCaptureResult.create().getCaptureResult();
    }

    public static void applyFlashState(CameraCaptureResult cameraCaptureResult,
                                       @NonNull ExifData.Builder outputBuilder) {
        // Copies the flash state into the Exif builder. cameraCaptureResult must be non-null.
        outputBuilder.setFlashState(cameraCaptureResult.getFlashState());
    }
}
