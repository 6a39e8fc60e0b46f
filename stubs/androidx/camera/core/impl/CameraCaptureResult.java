// Stand-in for CameraX's CameraCaptureResult (androidx.camera.core.impl): the metadata of one
// capture. EmptyCameraCaptureResult is the result that carries nothing.
package androidx.camera.core.impl;

import android.hardware.camera2.CaptureResult;

public interface CameraCaptureResult {
    CameraCaptureMetaData.FlashState getFlashState();

    /** The camera2 result this came from, or null when there is none. */
    CaptureResult getCaptureResult();

    final class EmptyCameraCaptureResult implements CameraCaptureResult {
        private EmptyCameraCaptureResult() {
        }

        public static CameraCaptureResult create() {
            return new EmptyCameraCaptureResult();
        }

        @Override
        public CameraCaptureMetaData.FlashState getFlashState() {
            return CameraCaptureMetaData.FlashState.UNKNOWN;
        }

        @Override
        public CaptureResult getCaptureResult() {
            return null;
        }
    }
}
