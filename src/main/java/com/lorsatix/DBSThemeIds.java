package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * Themes and styles of the shared components.
 */
public final class DBSThemeIds {

    public static final int bottomSheetTheme = R.style.AppBottomSheetDialogTheme;
    public static final int BOTTOM_SHEET_ROUNDED = R.style.DBSBottomSheetRoundedTheme;
    public static final int fullScreenDialogTheme = R.style.FullScreenDialogTheme;
    public static final int DIALOG_THEME = R.style.FullScreenDialog;
    public static final int DAY_TEXT_THEME = R.style.DBSCalendarDayTextTheme;
    public static final int headerTextStyle = R.style.DBSBoardRatesHeaderText;
    public static final int rateTextStyle = R.style.DBSBoardRatesRateText;
    public static final int currencyTextStyle = R.style.DBSBoardRatesCurrencyText;
    public static final int defaultButtonStyle = R.style.DBSDefaultButton;

    private DBSThemeIds() {
    }
}
