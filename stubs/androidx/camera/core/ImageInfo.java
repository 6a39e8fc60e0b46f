// Stand-in for CameraX's ImageInfo (androidx.camera.core): the metadata of an image from the camera.
package androidx.camera.core;

public interface ImageInfo {
}
