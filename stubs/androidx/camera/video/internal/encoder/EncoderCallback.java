// Stand-in for CameraX video's EncoderCallback (androidx.camera.video.internal.encoder): receives a
// video encoder's events.
package androidx.camera.video.internal.encoder;

public interface EncoderCallback {
}
