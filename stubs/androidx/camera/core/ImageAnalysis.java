// Stand-in for CameraX's ImageAnalysis (androidx.camera.core): the use case that hands camera
// frames to an Analyzer.
package androidx.camera.core;

public final class ImageAnalysis extends UseCase {
    private ImageAnalysis() {
    }

    public interface Analyzer {
    }
}
