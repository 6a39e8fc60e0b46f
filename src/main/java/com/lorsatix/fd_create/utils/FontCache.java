/*
 * Hands out Typeface objects for four font ids. Each font file is loaded from the fonts/ asset
 * folder once, and later calls reuse it from a static map.
 */
package com.lorsatix.fd_create.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {
    private static final int REGULAR = 1;
    private static final int MEDIUM = 2;
    private static final int BOLD = 3;
    private static final int ICON = 4;
    /**
     * Keyed by font file name and kept for the life of the process; no code here ever removes
     * entries.
     */
    private static HashMap<String, Typeface> mFontCache = new HashMap<String, Typeface>();

    private FontCache() {

    }

    public static Typeface getTypeface(Context context, int typefaceId) {
        Typeface tf = null;
        String fontName = getFontName(typefaceId);
        if (mFontCache.containsKey(fontName)) {
            tf = mFontCache.get(fontName);
        } else {
            tf = Typeface.createFromAsset(context.getAssets(), ("fonts/" + fontName));
            mFontCache.put(fontName, tf);
        }
        return tf;
    }

    private static String getFontName(int typefaceId) {
        switch (typefaceId) {
            case REGULAR:
                return "Roboto-Regular.ttf";
            case BOLD:
                return "Roboto-Bold.ttf";
            case MEDIUM:
                return "Roboto-Medium.ttf";
            case ICON:
                return "digibank.ttf";

        }
        // Any id outside 1 to 4 falls back to the regular font.
        return "Roboto-Regular.ttf";
    }
}
