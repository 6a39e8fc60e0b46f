// Stand-in for CameraX's Camera (androidx.camera.core): a camera that use cases are bound to.
package androidx.camera.core;

public interface Camera {
}
