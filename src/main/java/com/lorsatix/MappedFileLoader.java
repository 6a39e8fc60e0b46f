/*
 * Maps an app asset read-only into memory through its asset file descriptor and returns a
 * MappedByteBuffer over exactly the asset's byte range.
 */
package com.lorsatix;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class MappedFileLoader {

    public static MappedByteBuffer loadModelFile(Context context, String modelPath) throws IOException {
        org.tensorflow.lite.support.common.SupportPreconditions.checkNotNull(context, "Context should not be null.");
        org.tensorflow.lite.support.common.SupportPreconditions.checkNotNull(modelPath, "File path cannot be null.");
        AssetFileDescriptor fileDescriptor = context.getAssets().openFd(modelPath);
        MappedByteBuffer mappedByteBuffer;
        try {
            // Closing the stream and channel afterwards leaves the mapping valid, because a
            // mapping does not depend on the channel that created it.
            try (FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor())) {
                FileChannel fileChannel = inputStream.getChannel();
                // An asset can sit inside a larger file, so the mapping starts at the asset's
                // offset and spans its declared length, not the whole file.
                long startOffset = fileDescriptor.getStartOffset();
                long declaredLength = fileDescriptor.getDeclaredLength();
                mappedByteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
            }
        } catch (Throwable error) {
            // On any failure the descriptor is closed too, with any close error attached as
            // suppressed, and then the original error is rethrown.
            if (fileDescriptor != null) {
                try {
                    fileDescriptor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }
        fileDescriptor.close();
        return mappedByteBuffer;
    }
}
