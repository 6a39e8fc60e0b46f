package com.lorsatix.casa_transactiondetail.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.lorsatix.BitmapUtils;
import com.lorsatix.qris.utils.QrisUtils;

import java.io.File;
import java.io.IOException;

/**
 * Image helpers of the transaction detail screens: the stored receipt photo is a Base64 JPEG
 * string, camera shots go to a fixed file under the app data folder.
 */
public class ImageUtils {

    /** Largest pixel count kept when a camera shot is read back. */
    private static final int MAX_IMAGE_SIZE = 1000000;

    /** Decodes a Base64 photo string; null when the string is not an image. */
    public static Bitmap getBitmapFromString(String photo) {
        return BitmapUtils.decodeBase64Bitmap(photo);
    }

    /** Folder that holds the camera shot before it is read back. */
    public static String getAppDataDir() {
        File dir = Environment.getExternalStorageDirectory();
        return dir.getAbsolutePath();
    }

    /** Decodes a picked image, turned upright by its orientation. */
    public static Bitmap getBitmapFromUri(Context context, Uri uri, boolean isCrop) throws IOException {
        return QrisUtils.getBitmapFromUri(context, uri, isCrop);
    }

    /** Reads the file at path scaled down and passes it to the listener. */
    public static void getBitmap(String path, ImageResizeListener listener) {
        Bitmap bitmap = BitmapUtils.decodeScaledFile(new File(path), MAX_IMAGE_SIZE);
        if (bitmap != null) {
            listener.onImageResizeSuccess(bitmap);
        } else {
            listener.onImageResizeFailure();
        }
    }
}
