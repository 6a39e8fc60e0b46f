package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * The progress dialog layout.
 */
public final class LayoutIds4 {

    public static final int progressDialog = R.layout.progress_dialog_fragment;

    private LayoutIds4() {
    }
}
