package com.lorsatix;

import android.view.View;

/**
 * The view styling helper that the pre-login screens apply to their content layout. No style set is
 * configured for it anywhere in the app, so apply leaves the view as its layout styled it.
 */
public final class ViewStyler {

    private static final ViewStyler INSTANCE = new ViewStyler();

    private ViewStyler() {
    }

    public static ViewStyler getInstance() {
        return INSTANCE;
    }

    /** The view keeps the styling of its layout: no other style is configured. */
    public void apply(View view) {
    }
}
