/*
 * A CameraFilter whose filter hands the whole list to CameraFilters.a and whose identifier comes
 * from CameraFilterHelper.defaultIdentifier.
 */
package com.lorsatix;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class AllCamerasFilter implements CameraFilter {
    @Override
    public final List filter(List list) {
        return CameraFilters.a(list);
    }

    @Override
    public Identifier getIdentifier() {
        return CameraFilterHelper.defaultIdentifier(this);
    }
}
