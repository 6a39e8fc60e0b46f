// Stand-in for CameraX's CameraCaptureMetaData (androidx.camera.core.impl): states reported with a
// capture.
package androidx.camera.core.impl;

public final class CameraCaptureMetaData {
    private CameraCaptureMetaData() {
    }

    public enum FlashState {
        UNKNOWN, NONE, READY, FIRED
    }
}
