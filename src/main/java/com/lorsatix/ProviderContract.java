package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.AdminInvestDtlsResponse;

/**
 * Adds to LoginView the data callback of the presenter fragment (BasePresenterFragment.onData),
 * which also receives the SBN admin investment details.
 */
public interface ProviderContract extends LoginView {

    void onData(Object data);

    /** The admin investment details go to the screen's data callback, which handles them. */
    default void onAdminInvestDtlsLoaded(AdminInvestDtlsResponse response) {
        onData(response);
    }
}
