package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDTransactionHistoryResponse;

/**
 * View of the deposit screens that load a deposit's details and its transaction history.
 * Some screens take the two results under the names onFDDetailsLoaded and
 * onTransactionHistoryLoaded; by default those hand on to the two callbacks below.
 */
public interface AccountNavigator extends LoginView {

    void onFdDetailsReceived(FDDetailsResponse fdDetailsResponse);

    void showTransactionHistory(FDTransactionHistoryResponse fdTransactionHistoryResponse);

    default void onFDDetailsLoaded(FDDetailsResponse fdDetailsResponse) {
        onFdDetailsReceived(fdDetailsResponse);
    }

    default void onTransactionHistoryLoaded(FDTransactionHistoryResponse fdTransactionHistoryResponse) {
        showTransactionHistory(fdTransactionHistoryResponse);
    }
}
