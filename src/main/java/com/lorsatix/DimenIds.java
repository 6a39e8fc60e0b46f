package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

public final class DimenIds {

    public static final int dividerHalfMargin = R.dimen.divider_half_margin;
    public static final int marginDefault = R.dimen.margin_default;
    public static final int marginErrorTop = R.dimen.margin_error_top;
    public static final int textSizeDls3 = R.dimen.text_size_dls3;
    public static final int textSizeDefault = R.dimen.text_size_default;
    public static final int textSizeQuestion = R.dimen.text_size_question;
    public static final int radioOptionPaddingStart = R.dimen.radio_option_padding_start;
    public static final int expandedCardOffset = R.dimen.expanded_card_offset;
    public static final int horizontalPadding = R.dimen.horizontal_padding;
    public static final int CELL_PADDING = R.dimen.calendar_cell_padding;
    public static final int accountInfoMarginEnd = R.dimen.account_info_margin_end;
    public static final int accountAmountMarginEnd = R.dimen.account_amount_margin_end;
    public static final int defaultLayoutBottomPadding = R.dimen.default_layout_bottom_padding;
    public static final int dividerMarginStart = R.dimen.divider_margin_start;
    public static final int pluginHeightSmall = R.dimen.plugin_height_small;
    public static final int pluginHeightMedium = R.dimen.plugin_height_medium;
    public static final int pluginHeightLarge = R.dimen.plugin_height_large;
    public static final int spinnerDividerMarginStart = R.dimen.spinner_divider_margin_start;
    public static final int compoundDrawablePadding = R.dimen.compound_drawable_padding;
    public static final int rightIconMargin = R.dimen.right_icon_margin;
    public static final int editTextEndMargin = R.dimen.edit_text_end_margin;

    private DimenIds() {
    }
}
