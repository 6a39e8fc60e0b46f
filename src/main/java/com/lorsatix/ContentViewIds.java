package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * View ids of the data-bound content layout (ContentBinding).
 */
public final class ContentViewIds {

    public static final int headerLayout = R.id.headerLayout;
    public static final int iconView = R.id.iconView;
    public static final int titleView = R.id.titleView;
    public static final int itemsView = R.id.itemsView;

    private ContentViewIds() {
    }
}
