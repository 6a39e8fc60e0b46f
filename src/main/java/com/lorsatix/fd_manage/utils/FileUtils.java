/*
 * Reads a whole asset file into a UTF-8 string. If opening or reading throws an IOException, it
 * logs the message and returns null.
 */
package com.lorsatix.fd_manage.utils;

import android.content.Context;

import com.lorsatix.fd_manage.base.helper.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    private FileUtils() {}
    public static String getAssetJsonData(Context context, String filename) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(filename);
            // The buffer is sized from available() and filled by a single read() call before the
            // stream is closed.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.d("getAssetJsonData", e.getLocalizedMessage());
            return null;
        }
        return json;
    }
}
