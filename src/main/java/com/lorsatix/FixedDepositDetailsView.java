package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsResponse;

/**
 * Presenter side of the fixed deposit detail screens (FixedDepositPresenter3): maturity
 * instruction changes, the holiday inquiry and the termination calls. Results come back through
 * FixedDepositCallback.
 */
public interface FixedDepositDetailsView<V extends FixedDepositCallback> extends BasePresenterContract<V> {

    void showAccountList(TerminateFixedDepositRequest request);

    void showFixedDepositDetails(FDDetailsResponse fdDetailsResponse, String maturityInstructionType, String rolloverType);

    void showTransactionInfo(TransactionInfo transactionInfo);

    void showAccountDetails(TerminateFixedDepositRequest request);

    // The name the terminate confirmation screen calls: the terminateFdAccount request.
    default void terminateFDAccount(TerminateFixedDepositRequest request) {
        showAccountDetails(request);
    }
}
