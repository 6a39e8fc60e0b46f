package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CFSIDedupResponse;

/**
 * Login view that also shows dedup loading, result and error states.
 */
public interface EtbDedupView extends LoginView {

    void showLoading();

    void showDedupResult(CFSIDedupResponse response);

    void showDedupError(CFSIDedupResponse response);

}
