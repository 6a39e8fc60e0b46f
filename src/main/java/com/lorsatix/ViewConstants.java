package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * View ids of the options bottom sheet (res/layout/options_bottom_sheet.xml and its item layout).
 */
public final class ViewConstants {

    public static final int TEXT_VIEW_ID = R.id.options_sheet_title;

    public static final int TABLE_TIME_SHEET_ITEM_RECYCLER_LIST_VIEW_ID = R.id.options_sheet_list;

    public static final int OPTION_ICON_VIEW_ID = R.id.options_sheet_item_icon;

    public static final int TABLE_TIME_SHEET_HEADER_TEXT_VIEW_ID = R.id.options_sheet_item_label;
}
