package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CFSIDedupResponse;

/**
 * Login view that also shows dedup loading, result and error states.
 */
public interface EtbDedupView extends LoginView {

    void showLoading();

    void showDedupResult(CFSIDedupResponse response);

    void showDedupError(CFSIDedupResponse response);

    /** The refreshed login (dashboard) data: handed to onData, where the screens take it. */
    default void onDashboardLoaded(com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse response) {
        onData(response);
    }
}
