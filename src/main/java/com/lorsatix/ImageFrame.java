package com.lorsatix;

/**
 * A camera frame handed to a detector. Its format is an {@code android.graphics.ImageFormat}
 * value, or -1 for a frame passed as a Bitmap.
 */
public interface ImageFrame {

    int getFormat();
}
