// Stand-in for CameraX's SessionConfig (androidx.camera.core.impl): the settings of a camera
// capture session.
package androidx.camera.core.impl;

public final class SessionConfig {
    private final Config implementationOptions;

    public SessionConfig(Config implementationOptions) {
        this.implementationOptions = implementationOptions;
    }

    public Config getImplementationOptions() {
        return implementationOptions;
    }

    /** Turns a use case's config into session settings. */
    public interface OptionUnpacker {
    }
}
