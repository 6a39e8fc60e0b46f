// Stand-in for CameraX's UseCaseConfigFactory (androidx.camera.core.impl): gives the default config
// of a kind of use case; EMPTY_INSTANCE gives none.
package androidx.camera.core.impl;

public interface UseCaseConfigFactory {
    UseCaseConfigFactory EMPTY_INSTANCE = new UseCaseConfigFactory() {
    };
}
