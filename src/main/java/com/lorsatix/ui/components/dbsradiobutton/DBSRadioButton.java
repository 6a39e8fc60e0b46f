package com.lorsatix.ui.components.dbsradiobutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's radio button. Besides the one listener of a compound button it tells any number of
 * DBSRadioCheckable listeners when its checked state changes.
 */
public class DBSRadioButton extends AppCompatRadioButton {

    private List<DBSRadioCheckable.OnCheckedChangeListener> checkChangeListeners;

    public DBSRadioButton(Context context) {
        super(context);
    }

    public DBSRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnCheckChangeListener(DBSRadioCheckable.OnCheckedChangeListener listener) {
        if (checkChangeListeners == null) {
            checkChangeListeners = new ArrayList<>();
        }
        checkChangeListeners.add(listener);
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        // The super constructor sets the state before the listener list exists.
        if (changed && checkChangeListeners != null) {
            for (DBSRadioCheckable.OnCheckedChangeListener listener : checkChangeListeners) {
                listener.onCheckedChanged(this, checked);
            }
        }
    }
}
