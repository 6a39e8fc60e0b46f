package com.lorsatix.ui.components.dbsradiobutton;

import android.view.View;

/**
 * A checkable radio view of the design components; screens listen to its check changes.
 */
public interface DBSRadioCheckable {

    /** Told the view whose checked state changed and the new state. */
    interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean checked);
    }
}
