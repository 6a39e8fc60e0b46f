/*
 * Contract the host app implements so the module can get data, navigation and flags. CcLocExt
 * forwards each CcLocProvider call one-to-one to a method here, keeping the argument order. Data
 * lookups return LiveData, which the module's view models pass to their observers.
 */
package com.lorsatix.cc_loc_extn;

import androidx.lifecycle.LiveData;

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

public interface CcLocExtProvider {

    void launchKasisto();

    void launchDIGISavingCrossCellScreen();

    String[] getCategories();

    boolean showCoolOffError();

    LiveData<Boolean> chatUnreadIndicator();

    void launchDashboard();

    void launchCreditCardServicingScreen();

    String getCurrencyUnit();

    /**
     * The cursor is the value from the previous page's response, as LocLandingViewModel supplies
     * it, and showLoader is true only while the chosen tab has no items yet.
     */
    LiveData<TransactionsModel> getTransactions(String filter, String cursor, boolean showLoader);

    LiveData<InstallmentPlansModel> getInstallmentPlans();

    /**
     * CcLocExt fills these four strings by position from its own differently named parameters, so
     * the order matters more than the names.
     */
    LiveData<List<AmortizationModel>> getAmortizations(String account, String month, String currencyCode, String productCode);

    boolean hasCasaAccounts();

    String getCustomerName();

    Locale getLocale();

    String getServerDate();

    LiveData<BeneficiaryNameResponse> getLocBeneficiaryName(NewPayeeDataModel newPayeeDataModel);

    LiveData<BanksDetailsResponse> getBanks();

    /**
     * Returns nothing; implementations get the confirmation model and handle it themselves.
     */
    void getLocSelectionMat(LoanConfirmationModel loanConfirmationModel);

    LiveData<CASAAccountsResponse> getCASAAccounts();

    LiveData<LOCPayeeListResponse> getLocPayees();

    LiveData<LoanConfirmationModel> getLoanSubmission(LoanConfirmationModel loanConfirmationModel);

    String getAASerializationID();

}
