/*
 * Extends LoginView with a single method that receives a RetrieveBankDetailsResponse.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;

public interface RetrieveBankDetailsCallback extends LoginView {
    void onBankDetailsRetrieved(RetrieveBankDetailsResponse response);
}
