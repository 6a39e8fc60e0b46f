package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

public final class StringRes2 {

    public static final int titleRes = R.string.mfe_server_alert_title;
    public static final int positiveLabelRes = R.string.mfe_server_alert_ok;
    public static final int serverAlertNegativeLabel = R.string.mfe_server_alert_negative;
    public static final int serverAlertPositiveLabel = R.string.mfe_server_alert_positive;
    public static final int TIMER_FORMAT = R.string.session_timer_format;
    public static final int MESSAGE = R.string.session_expired_message;
    public static final int POSITIVE_LABEL = R.string.session_continue;
    public static final int NEGATIVE_LABEL = R.string.session_logout;
    public static final int EXPIRED_TITLE = R.string.session_expired_title;
    public static final int OK_LABEL = R.string.session_ok;

    private StringRes2() {
    }
}
