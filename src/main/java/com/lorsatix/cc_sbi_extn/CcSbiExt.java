/*
 * A single shared object that implements CcSbiProvider by forwarding every provider method to a
 * host-supplied CcSbiExtProvider. Its launch, popup and lifecycle methods instead go to a CcSbiMFE
 * instance. The four-argument getInstance creates the singleton once, but replaces the static
 * provider, analytics contract and CcSbiMFE on every call, so the latest call's arguments win.
 * That call must come before any other method; until then the static fields are null and
 * forwarding throws. CcSbiMFE receives this object as its provider, so data requests from the flow
 * return here and pass on to the host.
 */
package com.lorsatix.cc_sbi_extn;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.lorsatix.cc_sbi.base.CcSbiMFE;
import com.lorsatix.cc_sbi.base.CcSbiMfeErrorModel;
import com.lorsatix.cc_sbi.base.CcSbiProvider;
import com.lorsatix.cc_sbi.ui.amortization.AmortizationModel;
import com.lorsatix.cc_sbi.ui.balconSlider.InstallmentPlansModel;
import com.lorsatix.cc_sbi.ui.common.PopupRedBtnNavType;
import com.lorsatix.cc_sbi.ui.eligibletransaction.EligibleTransactionModel;
import com.lorsatix.cc_sbi.ui.installment.InstallmentModel;
import com.lorsatix.cc_sbi.ui.installment.PlanModel;
import com.lorsatix.cc_sbi.ui.landing.RetrieveInstallmentsModel;
import com.lorsatix.cc_sbi.ui.review.BalConConfirmationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CcSbiExt implements CcSbiProvider {
  /**
   * Private, so the only way to get an instance is through getInstance.
   */
  private CcSbiExt() {
  }
  /**
   * These fields are static, so every holder of the singleton sees the values from the most recent
   * getInstance call.
   */
  private static CcSbiExt INSTANCE = null;
  private static CcSbiExtProvider ccSbiExtProvider;
  private static CcSbiMFE ccSbiMFE;
  private static SBIExtnAnalyticsContract mSBIextnAnalyticsContract;
  /**
   * Synchronized so that two first calls cannot create two instances. Only creation is guarded
   * once; the three fields below are reassigned on every call.
   */
  public static synchronized CcSbiExt getInstance(FragmentManager fm , int tabId ,CcSbiExtProvider ccSbiExtProviderValue,  SBIExtnAnalyticsContract sbiextnAnalyticsContract) {
    if (INSTANCE == null) {
      INSTANCE = new CcSbiExt();
    }
    ccSbiExtProvider = ccSbiExtProviderValue;
    mSBIextnAnalyticsContract =sbiextnAnalyticsContract;
    // A fresh SBIMFEAnalyticsImpl is built on each call, and this singleton is passed as the
    // provider the flow will query.
    ccSbiMFE = CcSbiMFE.getInstance(tabId, fm, INSTANCE, new SBIMFEAnalyticsImpl());
    return INSTANCE;
  }
  public CcSbiExtProvider getCcSbiExtProvider() {
    return ccSbiExtProvider;
  }

  /**
   * Returns the contract from the latest getInstance call, or null before the first one.
   */
  public SBIExtnAnalyticsContract getSBIExtnAnalytiesImpl() {
    return mSBIextnAnalyticsContract;
  }

  public void launchEligibleTransaction(Bundle bundle) {
    ccSbiMFE.launchEligibleTransaction(bundle);
  }
  public void launchInstallmentLanding(String amount, String cardId) {
    ccSbiMFE.launchCCInstallmentLanding(amount, cardId);
  }

  public void launchBalconSliderScreen(InstallmentPlansModel model) {
    ccSbiMFE.launchBalconSliderScreen(model);
  }

  @Override
  public LiveData<List<EligibleTransactionModel>> getEligibleTransactions(String cardAccountId) {
    return ccSbiExtProvider.getEligibleTransactions(cardAccountId);
  }

  /**
   * Popup, full-screen error and launch methods go to ccSbiMFE rather than to the host provider.
   */
  public void showNoCardPopup(Context context, CcSbiMfeErrorModel model, String tabName) {ccSbiMFE.showNoCardPopup(context,model,tabName);}

  public void showSingleButtonPopup(CcSbiMfeErrorModel mfeErrorModel, PopupRedBtnNavType redBtnNavType) {ccSbiMFE.showSingleButtonPopup(mfeErrorModel, redBtnNavType);}

  @Override
  public boolean hasCasaAccounts() {
    return ccSbiExtProvider.hasCasaAccounts();
  }

  @Override
  public boolean isDeeplinkEntryPoint() {
    return ccSbiExtProvider.isDeeplinkEntryPoint();
  }

  @Override
  public String getServerDate() {
    return ccSbiExtProvider.getServerDate();
  }

  @Override
  public LiveData<List<PlanModel>> createInstallment(List<InstallmentModel>installmentList,String minAmount,String maxAmount) {
      return ccSbiExtProvider.createInstallment(installmentList, minAmount, maxAmount);
  }

  @Override
  public LiveData<BalConConfirmationModel> createInstallmentForBalCon(BalConConfirmationModel balanceToConvertModel) {
    return ccSbiExtProvider.createInstallmentForBalCon(balanceToConvertModel);
  }

  @Override
  public LiveData<List<PlanModel>> getAllPlans(InstallmentModel installmentModel) {
    return ccSbiExtProvider.getAllPlans(installmentModel);
  }

  @Override
  public LiveData<List<InstallmentModel>> getRecommendedPlans(ArrayList<EligibleTransactionModel> list, String amount) {
    return ccSbiExtProvider.getRecommendedPlans(list,amount);
  }

  @Override
  public Locale getLocale() {
    return ccSbiExtProvider.getLocale();
  }

  @Override
  public String getCurrencyUnit() {
    return ccSbiExtProvider.getCurrencyUnit();
  }

  public void showFullScreenError(CcSbiMfeErrorModel mfeErrorModel) {ccSbiMFE.showFullScreenError(mfeErrorModel);}

  @Override
  public void launchCreditCardServicingScreen() {
     ccSbiExtProvider.launchCreditCardServicingScreen();
  }

  @Override
  public void launchKasisto() {
    ccSbiExtProvider.launchKasisto();
  }

  @Override
  public void launchDashboard() {
    ccSbiExtProvider.launchDashboard();
  }

  @Override
  public boolean isBalconEnabled() {
    return ccSbiExtProvider.isBalconEnabled();
  }

  @Override
  public BalConConfirmationModel.CardDetails getCreditCardDetails(BalConConfirmationModel.CardDetails cardDetails) {
    return ccSbiExtProvider.getCreditCardDetails(cardDetails);
  }

  @Override
  public void launchDIGISavingCrossCellScreen() {
    ccSbiExtProvider.launchDIGISavingCrossCellScreen();
  }

  @Override
  public boolean isCardEligibleForBalcon(String cardId) {
    return ccSbiExtProvider.isCardEligibleForBalcon(cardId);
  }
  @Override
  public LiveData<InstallmentPlansModel> getBalconEligiblePlans(String cardId,String outstandingBalance) {
    return ccSbiExtProvider.getBalconEligiblePlans(cardId,outstandingBalance);
  }

  @Override
  public int getMaxAllowedTransaction() {
    return ccSbiExtProvider.getMaxAllowedTransaction();
  }

  @Override
  public LiveData<RetrieveInstallmentsModel> getActiveHistoryInstallments(String timeFrame,String effectiveDate, boolean isHistoryTransactions) {
    return ccSbiExtProvider.getActiveHistoryInstallments(timeFrame,effectiveDate,isHistoryTransactions);
  }

  @Override
  public void planSelectionMAT(List<InstallmentModel> installmentList,String minAmount,String maxAmount) {
    ccSbiExtProvider.planSelectionMAT(installmentList,minAmount,maxAmount);
  }

  @Override
  public LiveData<Boolean> chatUnreadIndicator() {
    return ccSbiExtProvider.chatUnreadIndicator();
  }

  @Override
  public void launchCcServicing() {
    ccSbiExtProvider.launchCcServicing();
  }

  @Override
  public LiveData<List<AmortizationModel>> getAmortizations(String cardId, String transactionId, String amount, String tenor, boolean isMaxiCard) {
    return ccSbiExtProvider.getAmortizations(cardId,transactionId,amount,tenor,isMaxiCard);
  }

  @Override
  public String getCmpId() {
    return ccSbiExtProvider.getCmpId();
  }

  /**
   * The listener may be unset, so it is checked before use, but ccSbiMFE itself must already have
   * been set by getInstance.
   */
  public void appInBackground() {
    if(ccSbiMFE.getLifecycleListener() != null) {
      ccSbiMFE.getLifecycleListener().appInBackground();
    }
  }

  public void appInForeground() {
    if(ccSbiMFE.getLifecycleListener() != null) {
      ccSbiMFE.getLifecycleListener().appInForeground();
    }
  }

  /**
   * Package-private and does no setup; it returns null until the four-argument getInstance has
   * run.
   */
  static CcSbiExt getInstance() {
    return INSTANCE;
  }
}
