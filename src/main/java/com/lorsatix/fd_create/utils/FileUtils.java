/*
 * Loads a text asset into a String decoded as UTF-8, or logs and returns null when the asset
 * cannot be opened or read.
 */
package com.lorsatix.fd_create.utils;

import android.content.Context;

import com.lorsatix.fd_create.base.helper.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    private FileUtils() {

    }

    public static String getAssetJsonData(Context context, String assetFileName) {
        String json;
        try {
            InputStream is = context.getAssets().open(assetFileName);
            // The buffer is sized from available() and filled by one read call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            Logger.d("getAssetJsonData", ex.getLocalizedMessage());
            return null;
        }
        return json;
    }
}
