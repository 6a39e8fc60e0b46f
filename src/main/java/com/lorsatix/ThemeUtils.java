/*
 * Reads an attribute's raw data from the context's theme, following references, and throws
 * MissingAttributeException when the theme does not define it.
 */
package com.lorsatix;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeUtils {

    public static int getThemeAttributeValue(Context context, int attributeId) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeId, value, true)) {
            return value.data;
        } else {
            throw new MissingAttributeException("Attribute not found");
        }
    }
}
