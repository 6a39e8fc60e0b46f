// Stand-in for CameraX extensions' VendorProcessor (androidx.camera.extensions.internal): a device
// vendor's image processor.
package androidx.camera.extensions.internal;

public interface VendorProcessor {
}
