/*
 * A LoginView that also receives the response of a top-up transaction.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;

public interface TopupTransactionListener extends LoginView {
    void onTopupTransaction(TopupTransactionResponse purchaseTransaction);
}
