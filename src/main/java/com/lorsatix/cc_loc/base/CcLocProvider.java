/*
 * Lists what the hosting app must supply to this module: user, locale, date and currency values,
 * data requests answered through LiveData, and actions that leave the module such as opening the
 * dashboard. BaseFragment reaches it through CcLocMFE, calling launchKasisto for the header button
 * and getAmortizations for the repayment schedule.
 */
package com.lorsatix.cc_loc.base;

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

public interface CcLocProvider {

    String[] getCategories();

    String getAASerializationID();

    String getServerDate();

    String getCurrencyUnit();

    Locale getLocale();

    String getCustomerName();

    boolean hasCasaAccounts();

    boolean showCoolOffError();

    LiveData<LOCPayeeListResponse> getLocPayees();

    LiveData<CASAAccountsResponse> getCASAAccounts();

    LiveData<BeneficiaryNameResponse> getLocBeneficiaryName(NewPayeeDataModel newPayeeDataModel);

    LiveData<BanksDetailsResponse> getBanks();

    void getLocSelectionMat(LoanConfirmationModel loanConfirmationModel);

    /**
     * Takes and returns the same model type, with the submission result coming back through
     * LiveData.
     */
    LiveData<LoanConfirmationModel> getLoanSubmission(LoanConfirmationModel loanConfirmationModel);

    void launchDIGISavingCrossCellScreen();

    void launchDashboard();

    void launchCreditCardServicingScreen();

    void launchKasisto();

    LiveData<InstallmentPlansModel> getInstallmentPlans();

    LiveData<TransactionsModel> getTransactions(String fromDate, String toDate, boolean isLoadMore);

    LiveData<List<AmortizationModel>> getAmortizations(String loanAmount, String tenor, String rate, String startDate);

    LiveData<Boolean> chatUnreadIndicator();


}
