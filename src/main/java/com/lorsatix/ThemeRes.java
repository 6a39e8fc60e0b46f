package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

public final class ThemeRes {

    public static final int alertDialogTheme = R.style.AppCompatAlertDialogStyle;
    public static final int DIALOG_THEME = R.style.AppCompatAlertDialogStyle;

    private ThemeRes() {
    }
}
