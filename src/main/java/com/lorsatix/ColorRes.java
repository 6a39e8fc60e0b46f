package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

public final class ColorRes {

    public static final int colorDivider = R.color.colorDivider;
    public static final int colorError = R.color.colorError;
    public static final int snippetIconTint = R.color.snippet_icon_tint;
    public static final int accountTagColor = R.color.account_tag_color;
    public static final int colorDefaultTag = R.color.default_tag_color;
    public static final int colorCategoryTag = R.color.category_tag_color;
    public static final int headerColor = R.color.board_rates_header_color;
    public static final int rateColor = R.color.board_rates_rate_color;
    public static final int currencyColor = R.color.board_rates_currency_color;
    public static final int positiveGrowth = R.color.positive_growth;
    public static final int negativeGrowth = R.color.negative_growth;
    public static final int spinnerDivider = R.color.spinner_divider;
    public static final int spinnerErrorText = R.color.spinner_error_text;
    public static final int spinnerErrorDivider = R.color.spinner_error_divider;
    public static final int colorTextError = R.color.text_error;
    public static final int colorDividerError = R.color.divider_error;
    public static final int colorTextHint = R.color.text_hint;
    public static final int emptyChart = R.color.empty_chart;
    public static final int disclaimerText = R.color.disclaimer_text;
    public static final int verticalLineDefault = R.color.status_vertical_line;
    public static final int alertMessageText = R.color.alert_message_text;

    private ColorRes() {
    }
}
