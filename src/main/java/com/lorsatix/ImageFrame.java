package com.lorsatix;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * A camera frame handed to a detector. Its format is an {@code android.graphics.ImageFormat}
 * value, or -1 for a frame passed as a Bitmap. Its pixels are held by the getter that fits the
 * format: the bitmap, a byte buffer (NV21, YV12), or a media image and its planes (YUV_420_888).
 */
public interface ImageFrame {

    int getFormat();

    Bitmap getBitmap();

    ByteBuffer getByteBuffer();

    Image getMediaImage();

    Image.Plane[] getPlanes();
}
