/*
 * Login view that also receives a loaded statement response through onStatementLoaded, its one
 * added callback.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLEStatementResponse;

/**
 *
 * CCLStatementListener
 *
 */
public interface CclStatementListener extends LoginView {
    void onStatementLoaded(CCLEStatementResponse responses);
}
