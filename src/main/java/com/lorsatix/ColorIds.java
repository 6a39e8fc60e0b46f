package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * Colour ids of the shared components: theme colour attributes (resolved with
 * ThemeUtils.getThemeAttributeValue), the calendar cells' drawable states, the default button style
 * attribute and plain colour resources.
 */
public final class ColorIds {

    // theme colour attributes
    public static final int fundTypeBorderColor = R.attr.fundTypeBorderColor;
    public static final int productRiskLevelBorderColor = R.attr.productRiskLevelBorderColor;
    public static final int statusBackground = R.attr.statusBackground;
    public static final int colorError = R.attr.colorError;
    public static final int colorQuestion = R.attr.colorQuestion;
    public static final int accountCategoryAttr = R.attr.accountCategoryAttr;
    public static final int colorPositive = R.attr.colorPositive;
    public static final int colorNegative = R.attr.colorNegative;
    public static final int colorNoteText = R.attr.colorNoteText;
    public static final int markerBackgroundColor = R.attr.markerBackgroundColor;
    public static final int tag_outline = R.attr.tag_outline;
    public static final int gba_display_note_text = R.attr.gba_display_note_text;

    // calendar cell states
    public static final int stateSelectable = R.attr.stateSelectable;
    public static final int stateCurrentMonth = R.attr.stateCurrentMonth;
    public static final int stateToday = R.attr.stateToday;
    public static final int stateHighlighted = R.attr.stateHighlighted;
    public static final int stateRangeFirst = R.attr.stateRangeFirst;
    public static final int stateRangeMiddle = R.attr.stateRangeMiddle;
    public static final int stateRangeLast = R.attr.stateRangeLast;
    public static final int stateRangeFirstWithLastSelected = R.attr.stateRangeFirstWithLastSelected;
    public static final int stateWeekend = R.attr.stateWeekend;

    // default style attribute of DBSButton and DBSEmojiButton
    public static final int DEFAULT_STYLE = R.attr.dbsButtonStyle;
    public static final int defaultButtonStyle = R.attr.dbsButtonStyle;

    // colour resources
    public static final int connectedBackground = R.color.network_connected_background;
    public static final int disconnectedBackground = R.color.network_disconnected_background;
    public static final int selectedTextDefault = R.color.account_selection_text_default;
    public static final int dividerDefault = R.color.colorDivider;
    public static final int errorColor = R.color.colorError;
    public static final int DIALOG_BACKGROUND = R.color.options_dialog_background;

    private ColorIds() {
    }
}
