/*
 * CameraX filter that hands camera selection to CameraFilters.b and takes its identifier from
 * CameraFilterHelper.defaultIdentifier.
 */
package com.lorsatix;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class AllCamerasFilter2 implements CameraFilter {
    @Override
    public final List filter(List cameras) {
        return CameraFilters.b(cameras);
    }

    @Override
    public Identifier getIdentifier() {
        return CameraFilterHelper.defaultIdentifier(this);
    }
}
