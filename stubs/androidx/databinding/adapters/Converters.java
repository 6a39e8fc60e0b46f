// Stand-in for androidx.databinding.adapters.Converters (data-binding adapters library, not served
// by any registry here).
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

/** Conversions that binding expressions apply to values before setting them. */
public class Converters {
    private Converters() {
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
