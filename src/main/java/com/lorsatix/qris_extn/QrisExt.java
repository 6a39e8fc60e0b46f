/*
 * Connects the QRIS payments module to the host app. The host calls the four-argument getInstance,
 * which creates the singleton once and stores the host's QrisExtProvider and analytics contract in
 * static fields. It then builds a QrisPaymentsMFE, passing this object as the module's provider
 * and a fresh QrisExtnAnalyticsImpl as its analytics sink. Every provider override forwards to the
 * stored QrisExtProvider. Analytics takes the path module, then QrisExtnAnalyticsImpl, then the
 * no-argument getInstance, then the host contract. The four-argument getInstance must therefore
 * run before launchQris, any override or any analytics call, because all four static fields start
 * as null.
 */
package com.lorsatix.qris_extn;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.lorsatix.qris.base.QrisPaymentsMFE;
import com.lorsatix.qris.base.QrisPaymentsMFEProvider;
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

public class QrisExt implements QrisPaymentsMFEProvider {

    /**
     * Created lazily and kept for the process. The provider, contract and MFE fields are also
     * static, so each setup call overwrites them for this one shared instance.
     */
    private static QrisExt INSTANCE;
    private static QrisPaymentsMFE mQrisPaymentsMFE;
    private static QrisExtProvider mQrisExtProvider;

    private static QrisPaymentsExtnAnalyticsContract mQrisExtnAnalyticsContract;

    private QrisExt() {

    }

    /**
     * Package-private lookup used by QrisExtnAnalyticsImpl. It does not create the instance, so it
     * returns null until the four-argument overload has run.
     */
    static QrisExt getInstance() {
        return INSTANCE;
    }


    /**
     * Synchronized so concurrent first calls cannot create two instances. The instance is reused,
     * but the provider, contract and MFE are replaced on every call. For example, calling again
     * with a second provider sends all later forwards to that provider.
     */
    public static synchronized QrisExt getInstance(FragmentManager fragmentManager, int id,QrisExtProvider qrisExtProvider,QrisPaymentsExtnAnalyticsContract qrisPaymentsExtnAnalyticsContract) {

        if (INSTANCE == null) {
            INSTANCE = new QrisExt();
        }

        mQrisExtProvider = qrisExtProvider;
        mQrisExtnAnalyticsContract = qrisPaymentsExtnAnalyticsContract;

        // The analytics adapter holds no state and reads the contract through the singleton at
        // call time, so a new one per call is interchangeable with the old.
        mQrisPaymentsMFE = QrisPaymentsMFE.getInstance(id, fragmentManager, INSTANCE,new QrisExtnAnalyticsImpl());
        return INSTANCE;
    }

    /**
     * Uses the MFE built by the most recent setup call.
     */
    public void launchQris(Bundle args) {
        mQrisPaymentsMFE.launchQris(args);
    }

    /**
     * Like every override below, this passes its arguments to the host provider and returns the
     * provider's LiveData unchanged, with no caching or transformation.
     */
    @Override
    public LiveData<AcquirerNameResponse> getAcquirerName(String merchantUnid) {
        return mQrisExtProvider.getAcquirerName(merchantUnid);
    }

    @Override
    public void navigateToDigiSavingAccountRegistration(String key) {
        mQrisExtProvider.navigateToDigiSavingAccountRegistration(key);
    }
    

    @Override
    public LiveData<PaymentLimitResponse> getLimitMinMax() {
        return mQrisExtProvider.getLimitMinMax();
    }

    @Override
    public void launchDashboard() {
        mQrisExtProvider.launchDashboard();
    }

    @Override
    public void refreshDashboard() {
        mQrisExtProvider.refreshDashboard();
    }

    @Override
    public LiveData<MPANDetailsResponse> getMPANDetails(MerchantDetailsModel merchantDetails, String qrCodeReconstruct) {
        return mQrisExtProvider.getMPANDetails(merchantDetails, qrCodeReconstruct);
    }

    @Override
    public void showAlert(String message) {
        mQrisExtProvider.showAlert(message);
    }

    @Override
    public LiveData<AccountsListResponse.AcctDetl> getOtherAccounts() {
        return mQrisExtProvider.getOtherAccounts();
    }

    @Override
    public void storeQrisTutorialFlag() {
        mQrisExtProvider.storeQrisTutorialFlag();
    }

    @Override
    public boolean getQrisTutorialFlag() {
        return mQrisExtProvider.getQrisTutorialFlag();
    }

    @Override
    public LiveData<OrderStatusResponse> getOrderStatus() {
        return mQrisExtProvider.getOrderStatus();
    }

    @Override
    public LiveData<MerchantPaymentOrderResponse> submitMerchantPaymentOrder(MerchantDetailsModel merchantDetails, TransactionDetailsModel transactionDetails, CreditAccountDetailsModel creditAccountDetailsModel) {
        return mQrisExtProvider.submitMerchantPaymentOrder(merchantDetails, transactionDetails, creditAccountDetailsModel);
    }

    /**
     * title and msg go by position into the provider's first and second parameters, whatever those
     * parameters are named there.
     */
    @Override
    public void showAlertToDashboard(String title, String msg) {
        mQrisExtProvider.showAlertToDashboard(title, msg);
    }

    /**
     * Returns what the latest setup call stored, or null before setup.
     */
    public QrisExtProvider getQrisExtProvider() {
        return mQrisExtProvider;
    }

    public QrisPaymentsExtnAnalyticsContract getmQrisExtnAnalyticsContract() {
        return mQrisExtnAnalyticsContract;
    }

    @Override
    public List<String> getCallStatusMatrix() {
        return mQrisExtProvider.getCallStatusMatrix();
    }

}
