package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

public final class DatePickerStrings {

    public static final int connectedMessage = R.string.network_connected_message;
    public static final int disconnectedMessage = R.string.network_disconnected_message;
    public static final int okButtonLabel = R.string.date_picker_ok;
    public static final int clearButtonLabel = R.string.date_picker_clear;
    public static final int selectDateHint = R.string.date_picker_select_date;
    public static final int yearSuffix = R.string.date_picker_year_suffix;
    public static final int rangeDateFormat = R.string.date_picker_range_date_format;
    public static final int selectDateRangeHint = R.string.date_picker_select_date_range;
    public static final int rangeDateFormatWithYear = R.string.date_picker_range_date_format_with_year;
    public static final int headerDateFormat = R.string.date_picker_header_date_format;
    public static final int selectEndDateHint = R.string.date_picker_select_end_date;
    public static final int fromAccountDefaultText = R.string.payment_from_account_default;
    public static final int toAccountDefaultText = R.string.payment_to_account_default;
    public static final int bulletSymbol = R.string.bullet_symbol;
    public static final int priceGrowthUpIndicator = R.string.price_growth_up;
    public static final int priceGrowthDownIndicator = R.string.price_growth_down;
    public static final int confirmDefaultLabel = R.string.date_range_confirm;
    public static final int cancelDefaultLabel = R.string.date_range_cancel;
    public static final int yearPattern = R.string.date_range_year_pattern;
    public static final int datePattern = R.string.date_range_date_pattern;
    public static final int rangeHint = R.string.date_range_hint;
    public static final int rangeEndHint = R.string.date_range_end_hint;
    public static final int crossYearDatePattern = R.string.date_range_cross_year_pattern;
    public static final int morning = R.string.good_morning;
    public static final int afternoon = R.string.good_afternoon;
    public static final int evening = R.string.good_evening;

    private DatePickerStrings() {
    }
}
