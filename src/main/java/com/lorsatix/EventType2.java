package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * String resources of the network layer: the broadcast that carries performance events to the
 * analytics service, the texts of the network-error dialog and the error dialog title.
 */
public final class EventType2 {

    public static final int broadcast = R.string.com_lorsatix_dbsa_PERFORMANCE_INFO;
    public static final int networkErrorTitle = R.string.generic_error_title;
    public static final int networkErrorMessage = R.string.generic_error_message;
    public static final int networkErrorButton = R.string.generic_error_button;
    public static final int dialogTitle = R.string.error;

    private EventType2() {
    }
}
