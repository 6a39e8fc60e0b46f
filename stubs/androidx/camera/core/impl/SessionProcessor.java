// Stand-in for CameraX's SessionProcessor (androidx.camera.core.impl): a vendor's processing of a
// capture session.
package androidx.camera.core.impl;

public interface SessionProcessor {
}
