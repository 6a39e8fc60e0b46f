// Stand-in for CameraX's Preview (androidx.camera.core): the use case that streams the camera's
// frames to a surface (see PreviewView). The stream starts once the preview is bound and has a
// surface provider.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

public final class Preview extends UseCase {
    private static final Size DEFAULT_RESOLUTION = new Size(640, 480);

    private final int targetRotation;
    private final Size targetResolution;
    private SurfaceProvider surfaceProvider;

    private Preview(Builder builder) {
        this.targetRotation = builder.targetRotation;
        this.targetResolution = builder.targetResolution;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        synchronized (this) {
            surfaceProvider = provider;
        }
        startIfReady();
    }

    @Override
    void onBind(StandInCamera camera) {
        super.onBind(camera);
        startIfReady();
    }

    private void startIfReady() {
        SurfaceProvider provider;
        synchronized (this) {
            provider = surfaceProvider;
        }
        if (provider != null && getBoundCamera() != null) {
            provider.onSurfaceRequested(targetResolution != null ? targetResolution : DEFAULT_RESOLUTION);
        }
    }

    /** Gives the preview a surface of the requested size to show the frames on. */
    public interface SurfaceProvider {
        void onSurfaceRequested(Size resolution);
    }

    public static final class Builder {
        private int targetRotation = Surface.ROTATION_0;
        private Size targetResolution;

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        public Preview build() {
            return new Preview(this);
        }
    }
}
