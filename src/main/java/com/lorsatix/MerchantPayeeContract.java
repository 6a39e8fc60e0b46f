package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.GetMerchantPayeeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.MerchantTransHistoryRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.PartnerMerchantTransHistoryRequest;

/**
 * Presenter side of the merchant payee screens (MerchantPayeePresenter).
 */
public interface MerchantPayeeContract<V extends MerchantPayeeView2> extends BasePresenterContract<V> {

    void fetchPartnerMerchantLimit(PaymentLimitsRequest paymentLimitRequest);

    void fetchMerchantTransactionHistory(MerchantTransHistoryRequest merchantTransHistoryRequest);

    void fetchMerchantPayeeLimit(GetMerchantPayeeRequest getMerchantPayeeRequest);

    void fetchPartnerTransactionHistory(PartnerMerchantTransHistoryRequest request);

    // The names the transaction details screen calls.
    default void retrievePartnerMerchantLimit(PaymentLimitsRequest paymentLimitRequest) {
        fetchPartnerMerchantLimit(paymentLimitRequest);
    }

    default void retrieveMerchantTransHistory(MerchantTransHistoryRequest merchantTransHistoryRequest) {
        fetchMerchantTransactionHistory(merchantTransHistoryRequest);
    }

    default void getMerchantPayee(GetMerchantPayeeRequest getMerchantPayeeRequest) {
        fetchMerchantPayeeLimit(getMerchantPayeeRequest);
    }

    default void retrievePartnerMerchantTransHistory(PartnerMerchantTransHistoryRequest request) {
        fetchPartnerTransactionHistory(request);
    }
}
