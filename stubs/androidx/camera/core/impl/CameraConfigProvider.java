// Stand-in for CameraX's CameraConfigProvider (androidx.camera.core.impl): gives extra config for a
// camera; EMPTY gives none.
package androidx.camera.core.impl;

public interface CameraConfigProvider {
    CameraConfigProvider EMPTY = new CameraConfigProvider() {
    };
}
