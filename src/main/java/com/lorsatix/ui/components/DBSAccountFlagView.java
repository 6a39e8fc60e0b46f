/*
 * Variant of DBSAccountView that only changes which layout is inflated. Binding and behavior come
 * from the superclass. Both shorter constructors chain into the three-argument one.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.LayoutIds;

/**
 * <pre>
 *     View is to display account details and icon.
 * </pre>
 */

public class DBSAccountFlagView extends DBSAccountView {

    public DBSAccountFlagView(@NonNull Context context) {
        this(context, null);
    }

    public DBSAccountFlagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Chains with defStyleAttr 0 into this class's three-argument constructor, which passes it
        // on to the superclass.
        this(context, attrs, 0);
    }

    public DBSAccountFlagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int provideLayoutId(String orientation) {
        return LayoutIds.dbsAccountFlagView;
    }
}
