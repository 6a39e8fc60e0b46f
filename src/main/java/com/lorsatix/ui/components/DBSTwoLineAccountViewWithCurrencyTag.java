/*
 * Reuses DBSAccountView and changes only the layout, through provideLayoutId.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.LayoutIds6;

public class DBSTwoLineAccountViewWithCurrencyTag extends DBSAccountView {
    public DBSTwoLineAccountViewWithCurrencyTag(@NonNull Context context) {
        // The one- and two-argument constructors both chain to the three-argument one, passing
        // null attributes and a default style of 0. Every creation path therefore reaches the same
        // superclass constructor.
        this(context, null);
    }

    public DBSTwoLineAccountViewWithCurrencyTag(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DBSTwoLineAccountViewWithCurrencyTag(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int provideLayoutId(String customAttrInfo) {
        return LayoutIds6.twoLineCurrencyTagLayout;
    }
}
