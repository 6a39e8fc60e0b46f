/*
 * A menu item view that keeps DBSMenuItemView's behaviour but always inflates the multi-line title
 * layout, ignoring the variant it is asked for; its three constructors pass straight to the
 * matching parent constructors.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.LayoutIds6;

public class DBSMenuItemWithMultiLineTitleView extends DBSMenuItemView {
    public DBSMenuItemWithMultiLineTitleView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int provideLayoutId(String variant) {
        return LayoutIds6.menuItemWithMultiLineTitle;
    }

    public DBSMenuItemWithMultiLineTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSMenuItemWithMultiLineTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
