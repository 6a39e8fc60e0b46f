package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.Collections;
import java.util.List;

public final class CameraInfoSelector {

    private CameraInfoSelector() {
    }

    /**
     * Narrows the cameras to the one the information describes; a list without it is an error.
     */
    @NonNull
    public static List<CameraInfo> filterByCameraInfo(@NonNull CameraInfoInternal cameraInfo, @NonNull List<CameraInfo> cameraInfos) {
        for (CameraInfo info : cameraInfos) {
            if (info == cameraInfo) {
                return Collections.singletonList(info);
            }
        }
        throw new IllegalStateException("Unable to find camera " + cameraInfo + " from list of available cameras.");
    }
}
