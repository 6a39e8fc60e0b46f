/*
 * Reads a text asset, such as the sort JSON file, into one string.
 */
package com.oblalio.dbsunittrustlanding.utils;

import android.content.Context;

import com.oblalio.dbsunittrustlanding.base.helper.AppLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MockUtil {

    private MockUtil() {
    }

    public static final String SORT_JSON = "Sort.json";

    public static String getJsonFromAsset(final Context context, final String fileName) {
        final StringBuilder buf = new StringBuilder();
        // Lines are joined with no separator. On an IOException the error is logged and whatever
        // was read so far is returned, possibly an empty string.
        try (InputStream json = context.getAssets().open(fileName);
             BufferedReader in =
                    new BufferedReader(new InputStreamReader(json))) {
            String line;
            while ((line = in.readLine()) != null) {
                buf.append(line);
            }
        } catch (IOException e) {
            AppLogger.e("getJsonFromAsset", e.getLocalizedMessage());
        }
        return buf.toString();
    }

}
