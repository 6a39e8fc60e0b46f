/*
 * Declares everything the module asks of its provider, obtained through CcSbiMFE.getProvider():
 * feature and eligibility flags, locale, currency and server date, LiveData queries for eligible
 * transactions, installment plans, active or historical installments and amortization schedules,
 * and calls that open other screens such as the dashboard. Results delivered as LiveData reach
 * callers asynchronously through observers instead of as return values.
 */
package com.lorsatix.cc_sbi.base;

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

public interface CcSbiProvider {

    boolean hasCasaAccounts();
    boolean isDeeplinkEntryPoint();

    boolean isBalconEnabled();

    int getMaxAllowedTransaction();

    String getCmpId();

    Locale getLocale();

    LiveData<List<EligibleTransactionModel>> getEligibleTransactions(String tokenPan);

    String getCurrencyUnit();

    LiveData<List<InstallmentModel>> getRecommendedPlans(ArrayList<EligibleTransactionModel> list, String tokenPan);

    LiveData<List<PlanModel>> getAllPlans(InstallmentModel installmentModel);

    void planSelectionMAT(List<InstallmentModel> installments, String cardPan, String planId);

    LiveData<List<PlanModel>> createInstallment(List<InstallmentModel> installments , String cardPan, String planId);

    /**
     * The boolean chooses between history and active installments for the given card.
     */
    LiveData<RetrieveInstallmentsModel> getActiveHistoryInstallments(String cmpId, String cardNumber, boolean isInstallmentHistory);

    void launchDashboard();

    void launchDIGISavingCrossCellScreen();

    void launchKasisto();

    String getServerDate();

    void launchCcServicing();

    void launchCreditCardServicingScreen();

    boolean isCardEligibleForBalcon(String tokenPan);

    LiveData<InstallmentPlansModel> getBalconEligiblePlans(String tokenPan, String originalLmtAmt);

    /**
     * amountByMonth is passed through as given and tells the implementation how to read
     * installmentAmount.
     */
    LiveData<List<AmortizationModel>> getAmortizations(String planCode, String cmpId, String cardPan, String installmentAmount, boolean amountByMonth);

    LiveData<BalConConfirmationModel> createInstallmentForBalCon(BalConConfirmationModel request);

    LiveData<Boolean> chatUnreadIndicator();

    BalConConfirmationModel.CardDetails getCreditCardDetails(BalConConfirmationModel.CardDetails cardType);
}
