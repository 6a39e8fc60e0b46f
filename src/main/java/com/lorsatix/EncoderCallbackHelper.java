/*
 * Has one static method that takes an EncoderCallback; calling it has no effect.
 */
package com.lorsatix;

import androidx.camera.video.internal.encoder.EncoderCallback;

public final class EncoderCallbackHelper {
  public static void handleEncoderCallback(EncoderCallback encoderCallback) {}
}
