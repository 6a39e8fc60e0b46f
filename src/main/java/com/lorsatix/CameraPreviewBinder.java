/*
 * Chooses at construction which preview call to use: the holder constructor leads bindPreview to
 * setPreviewDisplay, the texture constructor to setPreviewTexture.
 */
package com.lorsatix;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * CameraPreviewBinder wraps a SurfaceHolder or SurfaceTexture to bind a camera preview to.
 */
public class CameraPreviewBinder {
    /**
     * Each constructor rejects null and sets just one of these fields, so exactly one is non-null.
     */
    private SurfaceHolder surfaceHolder;
    private SurfaceTexture surfaceTexture;

    public CameraPreviewBinder(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null)
            throw new IllegalArgumentException("surfaceHolder may not be null");
        this.surfaceHolder = surfaceHolder;
    }

    public CameraPreviewBinder(SurfaceTexture surfaceTexture) {
        if (surfaceTexture == null)
            throw new IllegalArgumentException("surfaceTexture may not be null");
        this.surfaceTexture = surfaceTexture;
    }

    public void bindPreview(Camera camera) throws IOException {
        // An IOException from either camera call propagates to the caller.
        if (surfaceHolder != null) camera.setPreviewDisplay(surfaceHolder);
        else camera.setPreviewTexture(surfaceTexture);
    }
}
