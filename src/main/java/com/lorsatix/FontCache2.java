/*
 * Loads typefaces from the app's assets and keeps each in a map held by a lazily created
 * singleton, which is reached through the synchronized getInstance. Once a font has loaded, later
 * requests for the same name come from the map instead of the assets.
 */
package com.lorsatix;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class FontCache2 {
    private static final String TAG = "b03";

    private final Map<String, Typeface> typefaceCache = new HashMap<>();

    private static FontCache2 instance;

    private FontCache2() {}

    public synchronized static FontCache2 getInstance() {
        if (instance == null) {
            instance = new FontCache2();
        }

        return instance;
    }

    public Typeface getTypeface(Context context, String typefaceName) {
        // The name is appended straight to the folder, so "a.ttf" opens "fonts/a.ttf".
        return loadTypeface(context, typefaceName, "fonts/");
    }

    public Typeface loadTypeface(Context context, String typefaceName, String extra) {
        Typeface typeface = null;

        // The key is the name alone, not extra plus name. So once a font is cached, a call naming
        // another folder still returns the cached typeface.
        if (typefaceCache.containsKey(typefaceName))
            typeface = typefaceCache.get(typefaceName);
        else {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(),
                        extra + typefaceName);
                typefaceCache.put(typefaceName, typeface);
            } catch (RuntimeException exception) {
                Log.e(TAG, String.format("Font %s not found in %s of assets directory", typefaceName, extra));
            }
        }

        return typeface;
    }
}
