package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * Font resources the shared text spans use.
 */
public final class FontIds {

    /** The medium weight of the app font, for the rounded tag labels. */
    public static final int tag_font = R.font.roboto_medium;

    private FontIds() {
    }
}
