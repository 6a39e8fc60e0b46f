package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.GetPartnerMerchantPayeeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantPayeeResponse;

/**
 * Screen side of the merchant payee list: the presenter hands it the loaded merchants, the partner
 * payee details that open a merchant's transactions, or an error.
 */
public interface MerchantPayeeView extends LoginView {
    void onMerchantsLoaded(MerchantPayeeResponse response);

    void openTransactionDetails(GetPartnerMerchantPayeeResponse response);

    void showErrorMessage(String error);
}
