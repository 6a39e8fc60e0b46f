/*
 * Static helpers that take an analyzer and ignore it: one does nothing, one returns a null
 * resolution and one returns 0 degrees.
 */
package com.lorsatix;

import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.Nullable;
import androidx.camera.core.ImageAnalysis;

public final class ImageAnalyzerHelper {
    public static void applyTargetMatrix(ImageAnalysis.Analyzer analyzer, @Nullable Matrix targetMatrix) {
    }

    @Nullable
    public static Size getTargetResolution(ImageAnalysis.Analyzer analyzer) {
        return null;
    }

    public static int getRotationDegrees(ImageAnalysis.Analyzer analyzer) {
        return 0;
    }
}
