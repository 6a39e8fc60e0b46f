/*
 * Wraps an ImageFrame's pixel data for ML Kit by its format code and estimates its size in bytes.
 * Format -1 is served from the bitmap, 17 and 842094169 from the byte buffer, and 35 from the
 * media image; any other code makes wrapImage throw a StatusException and getImageSize return 0.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

@KeepForSdk
public class ImageUtils2 {
    /**
     * One shared instance serves all callers, since the constructor is private.
     */
    private static ImageUtils2 INSTANCE = new ImageUtils2();
    private static final GmsLogger LOGGER = new GmsLogger("MLKitImageUtils", "");

    @NonNull
    @KeepForSdk
    public static ImageUtils2 getInstance() {
        return INSTANCE;
    }

    @NonNull
    @KeepForSdk
    public IObjectWrapper wrapImage(@NonNull ImageFrame imageFrame) throws StatusException {
        int format = imageFrame.getFormat();
        if (format != -1) {
            if (format == 17) {
                // checkNotNull throws instead of wrapping a null buffer when the frame lacks one.
                return ObjectWrapper.wrap(Preconditions.checkNotNull(imageFrame.getByteBuffer()));
            }
            if (format != 35) {
                if (format != 842094169) {
                    // Error code 3 accompanies the message for every unlisted format.
                    throw new StatusException("Unsupported image format: " + imageFrame.getFormat(), 3);
                }
                return ObjectWrapper.wrap(Preconditions.checkNotNull(imageFrame.getByteBuffer()));
            }
            return ObjectWrapper.wrap(imageFrame.getMediaImage());
        }
        return ObjectWrapper.wrap(Preconditions.checkNotNull(imageFrame.getBitmap()));
    }

    @KeepForSdk
    public int getImageFormat(@NonNull ImageFrame imageFrame) {
        return imageFrame.getFormat();
    }

    @KeepForSdk
    public int getImageSize(@NonNull ImageFrame imageFrame) {
        int allocationByteCount;
        if (imageFrame.getFormat() == -1) {
            // For bitmaps the allocation byte count is used, which can exceed the bytes of the
            // pixels in use.
            allocationByteCount = Preconditions.checkNotNull(imageFrame.getBitmap()).getAllocationByteCount();
        } else if (imageFrame.getFormat() != 17 && imageFrame.getFormat() != 842094169) {
            if (imageFrame.getFormat() != 35) {
                return 0;
            }
            // The size is one and a half times the first plane's limit: a plane limit of 307200
            // gives 460800, with the multiply done first so the half is kept.
            return (Preconditions.checkNotNull(imageFrame.getPlanes())[0].getBuffer().limit() * 3) / 2;
        } else {
            allocationByteCount = Preconditions.checkNotNull(imageFrame.getByteBuffer()).limit();
        }
        return allocationByteCount;
    }

    private ImageUtils2() {
    }
}
