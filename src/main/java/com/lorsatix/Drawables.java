package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * Drawables of the confirm dialog.
 */
public final class Drawables {

    public static final int primaryButtonBackground = R.drawable.bg_confirm_dialog_primary_button;

    private Drawables() {
    }
}
