/*
 * Receives purchase and redeem requests from the holding and history detail fragments.
 */
package com.oblalio.dbsunittrustlanding.ui.holdingdetail;

public interface NotifyListener {

    void doPurchaseValidation();
    void doRedeemValidation();

}
