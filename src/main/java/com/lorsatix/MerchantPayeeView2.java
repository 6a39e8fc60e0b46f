package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.PartnerMerchantLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.PartnerMerchantTransHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;

/**
 * View side of the merchant payee screens. The presenter's result calls reach the screen's
 * handlers.
 */
public interface MerchantPayeeView2 extends LoginView {

    void onMerchantPayeeSuccess(MerchantResponse merchantResponses);

    void onPartnerMerchantLimitSuccess(PartnerMerchantLimitResponse mpLimitResponses);

    void onMerchantTransHistorySuccess(RetrievePersonalFinanceTransactionsResponse response);

    void onPartnerMerchantTransHistorySuccess(PartnerMerchantTransHistoryResponse response);

    default void onPartnerMerchantLimitLoaded(PartnerMerchantLimitResponse response) {
        onPartnerMerchantLimitSuccess(response);
    }

    default void onMerchantTransactionHistoryLoaded(RetrievePersonalFinanceTransactionsResponse response) {
        onMerchantTransHistorySuccess(response);
    }

    default void onMerchantPayeeLimitLoaded(MerchantResponse response) {
        onMerchantPayeeSuccess(response);
    }

    default void onPartnerTransactionHistoryLoaded(PartnerMerchantTransHistoryResponse response) {
        onPartnerMerchantTransHistorySuccess(response);
    }
}
