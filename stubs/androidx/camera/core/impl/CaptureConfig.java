// Stand-in for CameraX's CaptureConfig (androidx.camera.core.impl): the settings of a still capture.
package androidx.camera.core.impl;

public final class CaptureConfig {
    private final Config implementationOptions;

    public CaptureConfig(Config implementationOptions) {
        this.implementationOptions = implementationOptions;
    }

    public Config getImplementationOptions() {
        return implementationOptions;
    }

    /** Turns a use case's config into capture settings. */
    public interface OptionUnpacker {
    }
}
