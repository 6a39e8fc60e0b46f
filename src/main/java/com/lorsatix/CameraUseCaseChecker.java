package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.Camera;
import androidx.camera.core.UseCase;

/**
 * Utility class for checks related to camera operations.
 */
public final class CameraUseCaseChecker {
    
    // Every combination of use cases is accepted.
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean checkUseCases(Camera camera, @NonNull UseCase... useCasesToCheck) {
        // Neither argument is read, so a null camera or an empty list also returns true.
        return true;
    }
}
