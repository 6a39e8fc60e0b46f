package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;

import java.util.List;

/**
 * Presenter contract for payee and remittance data. Its views must implement
 * TransactionDataListener.
 */
public interface PayeeListContract <V extends TransactionDataListener> extends BasePresenterContract<V> {
    void showPayee(RetrievePersonalFinanceTransRequest payeesListRequest);

    void showRemittanceOptions(RemittanceHistoryRequest remittanceHistoryRequest);

    void showLoading();

    List<PayeesListResponse.PayeeList> getPayeeList(PayeesListResponse payeesListResponse, RemittancePresenter presenter);

    void showError(FutureDatedTransferRequest errorRequest);

    /**
     * The payees screen asks for the same loads under these names.
     */
    default void retrieveRemittanceHistory(RemittanceHistoryRequest request) {
        showRemittanceOptions(request);
    }

    default void retrievePersonalFinanceTransactions(RetrievePersonalFinanceTransRequest request) {
        showPayee(request);
    }

    default void retrieveFuturePayments(FutureDatedTransferRequest request) {
        showError(request);
    }

    /** A new remittance payee starts with the country and currency list (showLoading loads it). */
    default void startNewPayeeFlow() {
        showLoading();
    }
}
