package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch row. The switch itself is reachable through {@link #getToggle()}; the checked state
 * and its listener are passed through to it.
 */
public class DBSToggleView extends LinearLayout {

    private final SwitchCompat toggle;

    public DBSToggleView(Context context) {
        this(context, null);
    }

    public DBSToggleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DBSToggleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        toggle = new SwitchCompat(context);
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public SwitchCompat getToggle() {
        return toggle;
    }

    public boolean isChecked() {
        return toggle.isChecked();
    }

    public void setChecked(boolean checked) {
        toggle.setChecked(checked);
    }

    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener listener) {
        toggle.setOnCheckedChangeListener(listener);
    }
}
