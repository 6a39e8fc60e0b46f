// Stand-in for CameraX's CameraInfoInternal (androidx.camera.core.impl): a camera's information as
// CameraX itself sees it.
package androidx.camera.core.impl;

import androidx.camera.core.CameraInfo;

public interface CameraInfoInternal extends CameraInfo {
}
