package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

public final class LayoutRes2 {

    public static final int snackbar_content_view = R.layout.mfe_snackbar_content_view;
    public static final int snackbar_content = R.layout.mfe_snackbar_content;
    public static final int infoAlertDialog = R.layout.mfe_info_alert_dialog;
    public static final int serverAlertDialog = R.layout.mfe_server_alert_dialog;
    public static final int activity_web = R.layout.mfe_activity_web;
    public static final int library_activity = R.layout.mfe_library_activity;
    public static final int SESSION_LAYOUT = R.layout.mfe_session_activity;

    private LayoutRes2() {
    }
}
