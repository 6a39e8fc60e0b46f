/*
 * Loads typefaces from the assets "fonts/" folder and keeps them in a static map keyed by file
 * name, so each font file is created at most once and then reused. Pattern codes 2 to 4 map to the
 * medium, bold and icon files; any other code falls back to the regular file.
 */
package com.lorsatix.fd_manage.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {

    private static final int REGULAR = 1;
    private static final int MEDIUM = 2;
    private static final int BOLD = 3;
    private static final int ICON = 4;

    /**
     * A static, unsynchronized map shared by every caller for the life of the class.
     */
    private static HashMap<String, Typeface> mFontCache = new HashMap<>();

    private FontCache() {
    }

    private static String getFontName(int fontPattern) {

        switch (fontPattern) {
            case MEDIUM:
                return "Roboto-Medium.ttf";
            case BOLD:
                return "Roboto-Bold.ttf";
            case ICON:
                return "digibank.ttf";
            default:
                return "Roboto-Regular.ttf";
        }
    }

    /**
     * On the first request for a file name the typeface is created and stored; later requests
     * return the stored instance. For example, pattern 3 resolves to "Roboto-Bold.ttf".
     */
    public static Typeface getTypeface(Context context, int fontPattern) {
        Typeface tf;
        String fontName = getFontName(fontPattern);
        if (mFontCache.containsKey(fontName)) {
            tf = mFontCache.get(fontName);
        } else {
            tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
            mFontCache.put(fontName, tf);
        }
        return tf;
    }
}
