/*
 * Saves a bitmap as a full-quality JPEG and returns a Uri for it, or null when writing fails.
 * saveImageInQ inserts a MediaStore row under Pictures using the RELATIVE_PATH and IS_PENDING
 * columns that exist from Android 10, writes through the resolver, then publishes the row.
 * legacySave writes a file directly, asks the media scanner to index it and returns a FileProvider
 * Uri on Android 7 and later or a file Uri below that.
 */
package com.lorsatix.qris.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtils {

    private static final String TAG = "QRIS_SHARE_RECEIPT";

    public static Uri saveImageInQ(Bitmap bitmap, FragmentActivity mActivity) {
        Uri uri = null;
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentValues contentValues = new ContentValues();

        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // Marks the row pending so other apps don't see the image while it is written; cleared at
        // the end once the stream is closed.
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);

        ContentResolver resolver = mActivity.getContentResolver();
        uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try {
            OutputStream stream = resolver.openOutputStream(uri);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            stream.close();
        } catch (Exception e) {
            Logger.e(TAG, "saveImageInQ: ", e);
            if (uri != null) {
                // Removes the pending row so a failed save leaves no empty entry behind.
                resolver.delete(uri, null, null);
            }
            return null;
        }

        contentValues.clear();

        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
        resolver.update(uri, contentValues, null, null);
        return uri;
    }

    public static Uri legacySave(Bitmap bmp, Context mContext) {
        String folderName = "shared_img";
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";

        File file;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            file = new File(Environment.getExternalStorageDirectory(), folderName);
        } else {
            // Falls back to the app's private files folder when external storage isn't mounted.
            file = new File(mContext.getFilesDir(), folderName);

        }
        if (!file.exists()) {
            file.mkdirs();
        }


        File imgFile = new File(file, fileName);

        FileOutputStream outputStream;
        try {
            outputStream = new FileOutputStream(imgFile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (Exception e) {
            Logger.e(TAG, "legacySave: ", e);
            return null;
        }

        try {
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            Logger.e(TAG, "legacySave: ", e);
            return null;
        }
        MediaScannerConnection.scanFile(mContext, new String[]{imgFile.getAbsolutePath()}, null, null);

        // From Android 7 a file Uri passed to other apps throws FileUriExposedException, so a
        // content Uri from a provider registered under this authority is used.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", imgFile) :
                Uri.fromFile(imgFile);
    }
}
