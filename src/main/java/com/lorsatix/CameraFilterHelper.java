/*
 * Returns CameraFilter.DEFAULT_ID for any filter it is given and ignores the argument; it is
 * restricted to the library group.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.Identifier;

public final class CameraFilterHelper {
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    public static Identifier defaultIdentifier(CameraFilter filter) {
        return CameraFilter.DEFAULT_ID;
    }
}
