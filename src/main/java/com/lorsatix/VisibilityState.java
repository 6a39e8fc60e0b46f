package com.lorsatix;

import android.view.View;

/**
 * Whether a screen element is to be shown or hidden, with the matching View visibility.
 */
public enum VisibilityState {
    Visible(View.VISIBLE),
    Invisible(View.INVISIBLE);

    private final int visibility;

    VisibilityState(int visibility) {
        this.visibility = visibility;
    }

    public int getVisibility() {
        return visibility;
    }
}
