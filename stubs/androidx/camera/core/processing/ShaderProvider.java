// Stand-in for CameraX's ShaderProvider (androidx.camera.core.processing): supplies a custom shader
// for the camera's GL processing.
package androidx.camera.core.processing;

public interface ShaderProvider {
}
