/*
 * Declares what a host must supply to the payment screens in this package. Data lookups return
 * LiveData for callers to observe. Void hooks cover navigation, alerts and dashboard refresh.
 * Plain synchronous methods give access to a call-status list and a tutorial flag.
 */
package com.lorsatix.qris.base;

import androidx.lifecycle.LiveData;

import com.lorsatix.qris.ui.account.AccountsListResponse;
import com.lorsatix.qris.ui.account.AcquirerNameResponse;
import com.lorsatix.qris.ui.account.MPANDetailsResponse;
import com.lorsatix.qris.ui.account.MerchantPaymentOrderResponse;
import com.lorsatix.qris.ui.account.OrderStatusResponse;
import com.lorsatix.qris.ui.account.PaymentLimitResponse;
import com.lorsatix.qris.ui.account.model.CreditAccountDetailsModel;
import com.lorsatix.qris.ui.account.model.MerchantDetailsModel;
import com.lorsatix.qris.ui.account.model.TransactionDetailsModel;

import java.util.List;

public interface QrisPaymentsMFEProvider {

    /**
     * A LiveData result may emit after the call returns, so callers observe it with a lifecycle
     * owner instead of reading a value right away.
     */
    LiveData<OrderStatusResponse> getOrderStatus();

    LiveData<AccountsListResponse.AcctDetl> getOtherAccounts();

    LiveData<AcquirerNameResponse> getAcquirerName(String merchantId);

    LiveData<MPANDetailsResponse> getMPANDetails(MerchantDetailsModel merchantDetails, String mobNo);

    void navigateToDigiSavingAccountRegistration(String apiFlags);
    void showAlert(String title);
    void refreshDashboard();
    void launchDashboard();

    void showAlertToDashboard(String title, String message);

    LiveData<MerchantPaymentOrderResponse> submitMerchantPaymentOrder(MerchantDetailsModel merchantDetails, TransactionDetailsModel transactionDetails, CreditAccountDetailsModel creditAccountDetails);

    LiveData<PaymentLimitResponse> getLimitMinMax();
    List<String> getCallStatusMatrix();
    void storeQrisTutorialFlag();
    boolean getQrisTutorialFlag();
}
