/*
 * CameraX filter that narrows a camera list to the entries matching the one camera info it holds.
 * The comparison itself is handed to CameraInfoSelector.
 */
package com.lorsatix;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.Identifier;

import java.util.List;

/**
 * Camera filter that filters the camera list against the held {@link CameraInfoInternal}.
 */
public final class CameraInfoFilter implements CameraFilter {

    public final CameraInfoInternal cameraInfo;

    public CameraInfoFilter(CameraInfoInternal cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    @Override
    public final List filter(List cameraInfos) {
        return CameraInfoSelector.filterByCameraInfo(cameraInfo, cameraInfos);
    }

    @Override
    public Identifier getIdentifier() {
        // The identifier comes from CameraFilterHelper.defaultIdentifier, worked out from this
        // instance.
        return CameraFilterHelper.defaultIdentifier(this);
    }
}
