// Stand-in for CameraX's UseCase (androidx.camera.core): something the camera does for the app
// (preview, capture) while bound to a camera.
package androidx.camera.core;

public abstract class UseCase {
    private volatile StandInCamera camera;

    UseCase() {
    }

    void onBind(StandInCamera camera) {
        this.camera = camera;
    }

    void onUnbind() {
        this.camera = null;
    }

    StandInCamera getBoundCamera() {
        return camera;
    }

    /** Told when the use case is bound to and unbound from a camera. */
    public interface EventCallback {
    }
}
