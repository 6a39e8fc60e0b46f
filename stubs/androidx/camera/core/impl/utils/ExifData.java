// Stand-in for CameraX's ExifData (androidx.camera.core.impl.utils): the EXIF tags written with a
// captured image, built with a Builder.
package androidx.camera.core.impl.utils;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.exifinterface.media.ExifInterface;

import java.util.HashMap;
import java.util.Map;

public final class ExifData {
    private final Map<String, String> attributes;

    private ExifData(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public static final class Builder {
        private final Map<String, String> attributes = new HashMap<>();

        /** Records whether the flash fired (EXIF Flash tag: bit 0 set when fired). */
        public Builder setFlashState(CameraCaptureMetaData.FlashState flashState) {
            if (flashState == CameraCaptureMetaData.FlashState.UNKNOWN) {
                return this;
            }
            short value = flashState == CameraCaptureMetaData.FlashState.FIRED ? (short) 1 : (short) 0;
            if (flashState == CameraCaptureMetaData.FlashState.NONE) {
                value |= 0x20; // no flash function
            }
            attributes.put(ExifInterface.TAG_FLASH, String.valueOf(value));
            return this;
        }

        public ExifData build() {
            return new ExifData(new HashMap<>(attributes));
        }
    }
}
