package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * The theme attributes the chat screens take their colors from (ViewUtils3.initialize); a theme
 * that sets none of them gives the fallback colors.
 */
public final class ThemeAttrs {

    public static final int primaryTextAttr = android.R.attr.textColorPrimary;
    public static final int secondaryTextAttr = android.R.attr.textColorSecondary;
    public static final int warningAttr = R.attr.colorPrimary;
    public static final int accentAttr = R.attr.colorAccent;
    public static final int errorAttr = R.attr.colorError;

    private ThemeAttrs() {
    }
}
