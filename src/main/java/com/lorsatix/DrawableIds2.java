package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

public final class DrawableIds2 {

    public static final int snippetInfoIcon = R.drawable.ic_snippet_info;
    public static final int snippetWarningIcon = R.drawable.ic_snippet_warning;
    public static final int snippetCloseIcon = R.drawable.ic_snippet_close;
    public static final int expandedIcon = R.drawable.ic_chevron_up;
    public static final int collapsedIcon = R.drawable.ic_chevron_down;
    public static final int dividerDrawable = R.drawable.dbs_selection_divider;
    public static final int rangeSingle = R.drawable.calendar_range_single;
    public static final int rangeFirst = R.drawable.calendar_range_first;
    public static final int rangeMiddle = R.drawable.calendar_range_middle;
    public static final int rangeLast = R.drawable.calendar_range_last;
    public static final int rangeFirstOrLast = R.drawable.calendar_range_first_or_last;
    public static final int clipboardBackground = R.drawable.bg_copy_clipboard;
    public static final int iconExpand = R.drawable.ic_read_more_expand;
    public static final int iconCollapse = R.drawable.ic_read_more_collapse;
    public static final int readMoreShadow = R.drawable.bg_read_more_shadow;
    public static final int rightNavArrow = R.drawable.ic_chevron_right;
    public static final int ic_feedback_happy_selected = R.drawable.ic_feedback_happy_selected;
    public static final int ic_feedback_sad_selected = R.drawable.ic_feedback_sad_selected;
    public static final int infoSmallIcon = R.drawable.ic_info_small;
    public static final int drawableGbaNoteBackground = R.drawable.bg_gba_display_note;
    public static final int clearIcon = R.drawable.ic_clear_text;
    public static final int chevronIcon = R.drawable.ic_chevron_right;
    public static final int listDivider = R.drawable.dbs_list_divider;
    public static final int ic_add_new = R.drawable.ic_add_new;
    public static final int bg_gba_display_note = R.drawable.bg_gba_display_note;
    public static final int ic_chevron_down = R.drawable.ic_chevron_down;
    public static final int ic_chevron_right = R.drawable.ic_chevron_right;
    public static final int ic_chevron_up = R.drawable.ic_chevron_up;
    public static final int statusCompleted = R.drawable.ic_status_completed;
    public static final int statusPending = R.drawable.ic_status_pending;
    public static final int statusDeclined = R.drawable.ic_status_declined;

    private DrawableIds2() {
    }
}
