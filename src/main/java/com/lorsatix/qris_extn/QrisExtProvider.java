/*
 * Host-side contract that QrisExt forwards all of the module's requests to. Data requests return
 * LiveData, so results reach observers asynchronously. The other methods are one-way navigation,
 * dashboard and alert actions, plus a tutorial flag that is stored and read back.
 */
package com.lorsatix.qris_extn;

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

public interface QrisExtProvider {

    LiveData<AcquirerNameResponse> getAcquirerName(String id);

    void navigateToDigiSavingAccountRegistration(String mpanID);

    LiveData<PaymentLimitResponse> getLimitMinMax();

    void launchDashboard();

    void refreshDashboard();

    LiveData<MPANDetailsResponse> getMPANDetails(MerchantDetailsModel merchantDetails, String merchantPAN);

    void showAlert(String message);

    LiveData<AccountsListResponse.AcctDetl> getOtherAccounts();

    /**
     * Takes no argument. It pairs with getQrisTutorialFlag, which the module reads synchronously
     * as a plain boolean.
     */
    void storeQrisTutorialFlag();

    boolean getQrisTutorialFlag();

    LiveData<OrderStatusResponse> getOrderStatus();

    LiveData<MerchantPaymentOrderResponse> submitMerchantPaymentOrder(MerchantDetailsModel merchantDetails, TransactionDetailsModel transactionDetails, CreditAccountDetailsModel creditAccountDetailsModel);

    /**
     * QrisExt passes its own title and msg here by position, first to second.
     */
    void showAlertToDashboard(String message, String mobileNumber);

    List<String> getCallStatusMatrix();
}
