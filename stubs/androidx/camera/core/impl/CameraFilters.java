// Stand-in for CameraX's CameraFilters (androidx.camera.core.impl; its two filter functions by their
// minified names a and b): both let every camera through.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class CameraFilters {
    private CameraFilters() {
    }

    /** Every camera, the same list. */
    public static <T> List<T> a(List<T> cameras) {
        return cameras;
    }

    /** Every camera, as a new list. */
    public static <T> List<T> b(List<T> cameras) {
        return new ArrayList<>(cameras);
    }
}
