/*
 * Declares the operations the credit-card module expects its host to supply: simple values such as
 * currency unit, locale, server date and campaign id; yes/no checks such as balcon and CASA
 * availability; launching other screens; and fetching or creating installment data. Plan,
 * installment, transaction and amortization lookups, and the balcon creation call, return
 * LiveData, so callers observe the result rather than read it on return.
 */
package com.lorsatix.cc_sbi_extn;

import androidx.lifecycle.LiveData;

import com.lorsatix.cc_sbi.ui.amortization.AmortizationModel;
import com.lorsatix.cc_sbi.ui.balconSlider.InstallmentPlansModel;
import com.lorsatix.cc_sbi.ui.eligibletransaction.EligibleTransactionModel;
import com.lorsatix.cc_sbi.ui.installment.InstallmentModel;
import com.lorsatix.cc_sbi.ui.installment.PlanModel;
import com.lorsatix.cc_sbi.ui.landing.RetrieveInstallmentsModel;
import com.lorsatix.cc_sbi.ui.review.BalConConfirmationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public interface CcSbiExtProvider {

    String getCurrencyUnit();
    /**
     * Takes a CardDetails and returns one, so callers use the returned object rather than assume
     * the argument was filled in.
     */
    BalConConfirmationModel.CardDetails getCreditCardDetails(BalConConfirmationModel.CardDetails cardDetails);
    void launchDashboard();
    boolean isDeeplinkEntryPoint();
    String getServerDate();
    void launchCreditCardServicingScreen();
    void launchKasisto();
    void launchDIGISavingCrossCellScreen();
    void launchCcServicing();
    int getMaxAllowedTransaction();
    public LiveData<BalConConfirmationModel> createInstallmentForBalCon(BalConConfirmationModel balConConfirmationModel);
    boolean isCardEligibleForBalcon(String selectedCardNumber);
    LiveData<InstallmentPlansModel> getBalconEligiblePlans(String cardNumber, String cmpId);
    /**
     * Recommendations are asked for with the user's selected eligible transactions plus the card
     * they belong to.
     */
    LiveData<List<InstallmentModel>> getRecommendedPlans(ArrayList<EligibleTransactionModel> selectedTxns, String cardNumber);
    LiveData<List<PlanModel>> getAllPlans(InstallmentModel installmentModel);
    boolean isBalconEnabled();
    String getCmpId();
    Locale getLocale();
    boolean hasCasaAccounts();
    LiveData<Boolean> chatUnreadIndicator();
    /**
     * Uses the same card id and campaign id pairing as planSelectionMAT.
     */
    LiveData<List<PlanModel>> createInstallment(List<InstallmentModel> installmentList, String eligibleCardId, String cmpId);
    LiveData<List<AmortizationModel>> getAmortizations(String installmentId, String cardId, String startDate, String endDate, boolean isDreamBalance);
    public LiveData<List<EligibleTransactionModel>> getEligibleTransactions(String cardId);
    public LiveData<RetrieveInstallmentsModel> getActiveHistoryInstallments(String cardId, String screen, boolean isForCurrentMonth);
    void planSelectionMAT(List<InstallmentModel> installmentModels, String eligibleCardId, String cmpId);
}
