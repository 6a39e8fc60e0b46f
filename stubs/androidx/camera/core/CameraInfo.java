// Stand-in for CameraX's CameraInfo (androidx.camera.core): the information of one camera.
package androidx.camera.core;

public interface CameraInfo {
}
