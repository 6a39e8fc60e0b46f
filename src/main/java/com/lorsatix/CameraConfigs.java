/*
 * Exposes a static camera config factory for CameraX; the class keeps no state, and the factory
 * ignores its camera info and context arguments.
 */
package com.lorsatix;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;

public final class CameraConfigs {
    static {
        CameraConfigProvider provider = CameraConfigProvider.EMPTY;
    }

    /**
     * Provides no camera config; always returns null.
     */
    public static CameraConfig createCameraConfig(CameraInfo info, Context context) {
        return null;
    }
}
