/*
 * Single bridge between the host app and the CcLocMFE module. The host calls the four-argument
 * getInstance, which stores its CcLocExtProvider and analytics contract in static fields and
 * builds CcLocMFE with this object as the module's CcLocProvider. After that, every CcLocProvider
 * call from the module's view models passes through this class to the host's provider unchanged.
 * Launch requests and background or foreground events go the other way, to CcLocMFE. That
 * getInstance call must run before any other method, because until then the static fields are
 * null.
 */
package com.lorsatix.cc_loc_extn;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.lorsatix.cc_loc.base.CcLocMFE;
import com.lorsatix.cc_loc.base.CcLocProvider;
import com.lorsatix.cc_loc.ui.amortization.AmortizationModel;
import com.lorsatix.cc_loc.ui.banklist.BanksDetailsResponse;
import com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel;
import com.lorsatix.cc_loc.ui.landing.TransactionsModel;
import com.lorsatix.cc_loc.ui.loanslider.InstallmentPlansModel;
import com.lorsatix.cc_loc.ui.payeelist.BeneficiaryNameResponse;
import com.lorsatix.cc_loc.ui.payeelist.CASAAccountsResponse;
import com.lorsatix.cc_loc.ui.payeelist.LOCPayeeListResponse;
import com.lorsatix.cc_loc.ui.payeelist.NewPayeeDataModel;

import java.util.List;
import java.util.Locale;

public class CcLocExt implements CcLocProvider {

    /**
     * Created on the first four-argument getInstance call and reused after that; the private
     * constructor keeps other code from creating it.
     */
    private static CcLocExt INSTANCE;

    /**
     * Static, so every caller shares it, and each four-argument getInstance call replaces it.
     */
    private static CcLocExtProvider ccLocExtProvider;

    /**
     * Set again on each four-argument getInstance call; the launch and lifecycle methods use
     * whichever value was set last.
     */
    private static CcLocMFE ccLocMFE;

    private static LocExtnAnalyticsContract mLocExtnAnalyticsContract;

    private CcLocExt() {
    }

    public CcLocExtProvider getCcLocExtProvider() {
        return ccLocExtProvider;
    }

    public LocExtnAnalyticsContract getLocExtnAnalytiesImpl() {
        return mLocExtnAnalyticsContract;
    }

    /**
     * Package-private accessor that creates nothing; it returns null until the four-argument
     * overload has run.
     */
    static CcLocExt getInstance() {
        return INSTANCE;
    }

    public static synchronized CcLocExt getInstance(@NonNull FragmentManager fragmentManager, int containerId,
                                                    @NonNull CcLocExtProvider provider,
                                                    @NonNull LocExtnAnalyticsContract locExtnAnalyticsContract) {

        // Only the first call creates the instance; later calls keep it but still replace the
        // provider, the analytics contract and the CcLocMFE.
        if (INSTANCE == null)
            INSTANCE = new CcLocExt();

        ccLocExtProvider = provider;

        mLocExtnAnalyticsContract = locExtnAnalyticsContract;

        // A new LocMFEAnalyticsImpl is passed on every call, and what CcLocMFE does when called
        // more than once is up to CcLocMFE.
        ccLocMFE = CcLocMFE.getInstance(containerId, fragmentManager, INSTANCE, new LocMFEAnalyticsImpl());
        return INSTANCE;
    }

    public void launchLoanSlider(Bundle mArgs) {
        ccLocMFE.launchLoanSlider(mArgs);
    }

    public void launchLanding(Bundle mArgs) {
        ccLocMFE.launchLanding(mArgs);
    }

    public void appInBackground() {
        // When CcLocMFE has no lifecycle listener, the event is dropped rather than queued.
        if (ccLocMFE.getLifecycleListener() != null) {
            ccLocMFE.getLifecycleListener().appInBackground();
        }
    }

    public void appInForeground() {
        if (ccLocMFE.getLifecycleListener() != null) {
            ccLocMFE.getLifecycleListener().appInForeground();
        }
    }

    @Nullable
    @Override
    public LiveData<Boolean> chatUnreadIndicator() {
        // Each CcLocProvider method from here to the end returns whatever the host provider
        // returns, so a null from the host reaches the caller unchanged.
        return ccLocExtProvider.chatUnreadIndicator();
    }

    @Nullable
    @Override
    public String getAASerializationID() {
        return ccLocExtProvider.getAASerializationID();
    }

    @Nullable
    @Override
    public LiveData<List<AmortizationModel>> getAmortizations(@NonNull String frequency, @NonNull String period,
                                                              @NonNull String currencyCode, @NonNull String period1) {
        // Arguments are passed by position, so frequency arrives as the provider's account, period
        // as month, and period1 as productCode.
        return ccLocExtProvider.getAmortizations(frequency, period, currencyCode, period1);
    }

    @Nullable
    @Override
    public LiveData<BanksDetailsResponse> getBanks() {
        return ccLocExtProvider.getBanks();
    }

    @Nullable
    @Override
    public LiveData<CASAAccountsResponse> getCASAAccounts() {
        return ccLocExtProvider.getCASAAccounts();
    }

    @Nullable
    @Override
    public String[] getCategories() {
        return ccLocExtProvider.getCategories();
    }

    @Nullable
    @Override
    public String getCurrencyUnit() {
        return ccLocExtProvider.getCurrencyUnit();
    }

    @Nullable
    @Override
    public String getCustomerName() {
        return ccLocExtProvider.getCustomerName();
    }

    @Nullable
    @Override
    public LiveData<InstallmentPlansModel> getInstallmentPlans() {
        return ccLocExtProvider.getInstallmentPlans();
    }

    @Nullable
    @Override
    public LiveData<LoanConfirmationModel> getLoanSubmission(@NonNull LoanConfirmationModel loanconfirmationmodel) {
        return ccLocExtProvider.getLoanSubmission(loanconfirmationmodel);
    }

    @Nullable
    @Override
    public LiveData<BeneficiaryNameResponse> getLocBeneficiaryName(@NonNull NewPayeeDataModel newpayeedatamodel) {
        return ccLocExtProvider.getLocBeneficiaryName(newpayeedatamodel);
    }

    @Nullable
    @Override
    public LiveData<LOCPayeeListResponse> getLocPayees() {
        return ccLocExtProvider.getLocPayees();
    }

    @Override
    public void getLocSelectionMat(@NonNull LoanConfirmationModel loanconfirmationmodel) {
        // Returns nothing, so no result comes back through this bridge.
        ccLocExtProvider.getLocSelectionMat(loanconfirmationmodel);
    }

    @Nullable
    @Override
    public Locale getLocale() {
        return ccLocExtProvider.getLocale();
    }

    @Nullable
    @Override
    public String getServerDate() {
        return ccLocExtProvider.getServerDate();
    }

    @Nullable
    @Override
    public LiveData<TransactionsModel> getTransactions(@NonNull String frequency, @NonNull String currencyCode,
                                                       boolean flag) {
        // Arguments map by position: frequency becomes the provider's filter, currencyCode its
        // cursor, and flag its showLoader. LocLandingViewModel passes the type, the page cursor
        // and its loader flag in that order.
        return ccLocExtProvider.getTransactions(frequency, currencyCode, flag);
    }

    @Override
    public boolean hasCasaAccounts() {
        return ccLocExtProvider.hasCasaAccounts();
    }

    @Override
    public void launchCreditCardServicingScreen() {
        ccLocExtProvider.launchCreditCardServicingScreen();
    }

    @Override
    public void launchDIGISavingCrossCellScreen() {
        ccLocExtProvider.launchDIGISavingCrossCellScreen();
    }

    @Override
    public void launchDashboard() {
        ccLocExtProvider.launchDashboard();
    }

    @Override
    public void launchKasisto() {
        ccLocExtProvider.launchKasisto();
    }

    @Override
    public boolean showCoolOffError() {
        return ccLocExtProvider.showCoolOffError();
    }
}
