/*
 * Maps a weight code to a font file name and loads that Typeface from the fonts asset folder only
 * on first use, keeping it in a static map keyed by file name.
 */
package com.lorsatix;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache3 {
    private static final HashMap<String, Typeface> typefaceCache = new HashMap<>();


    /**
     * Codes 2, 3 and 4 select their own files; any other value falls back to the regular file.
     */
    private static String fontFileName(int fontWeight) {
        switch (fontWeight) {
            case 2:
                return "Roboto-Medium.ttf";
            case 3:
                return "Roboto-Bold.ttf";
            case 4:
                return "digibank.ttf";

            default:
                return "Roboto-Regular.ttf";
        }
    }


    public static Typeface getTypeface(Context context, int fontWeight) {
        final String fontFileName = fontFileName(fontWeight);

        if (typefaceCache.containsKey(fontFileName)) {
            return typefaceCache.get(fontFileName);
        } else {

            // Cache miss only: weights 1 and 7 both resolve to Roboto-Regular.ttf, so they share
            // one cached Typeface.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName);
            typefaceCache.put(fontFileName, typeface);

            return typeface;
        }
    }
}
