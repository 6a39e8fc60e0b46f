/*
 * Presenter for fixed-deposit quotes: it checks amounts against limits, requests quotes in two
 * plan modes and submits an audit of the chosen quote. Each request is registered with
 * addSubscription through an ApiResponseHandler whose process method logs the response and
 * forwards it to the FixedDepositQuoteView; failures go to the shared errorHandler. auditFdQuote
 * also stores its request in sessionStore under FD_AUDIT_SERVICE_REQUEST before sending it.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.RSPDetlResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.RetrieveFDQuoteResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class FixedDepositPresenter2 extends BasePresenter<FixedDepositQuoteView>
    implements SaveMoneyPresenter<FixedDepositQuoteView> {

  @Inject
  public FixedDepositPresenter2(@Named("api") final ApiClient apiClient) {
    super(apiClient);

  }


  /**
   * Returns null for a null amount, the string "true" when the amount lies within the inclusive
   * bounds, and otherwise an Indonesian message naming the broken bound, formatted by
   * DigibankUtils.formatRupiah.
   */
  @Override
  public String validateAmount(final boolean forMaturityAmount, final String planType, final String amount) {
    String errorMessage = null;
    if (amount != null) {
      Long amountValue = StringUtils4.parseLongOrZero(amount);
      // For a maturity amount the bounds are the constants maxAmount, used as the minimum, and
      // largeAmount, used as the maximum. Otherwise both bounds come from
      // DigibankUtils.getFrequencyCoolOffValue for the plan type, with true selecting the minimum.
      Long minimumAmount = forMaturityAmount
          ? Constants3.LongConstants.maxAmount
          : DigibankUtils.getFrequencyCoolOffValue(true, planType);
      Long maximumAmount = forMaturityAmount
          ? Constants3.LongConstants.largeAmount
          : DigibankUtils.getFrequencyCoolOffValue(false, planType);

      if (amountValue < minimumAmount) {
        errorMessage = "Jumlah minimum " + DigibankUtils.formatRupiah("" + minimumAmount);
      } else if (amountValue > maximumAmount) {
        errorMessage = "Jumlah maksimum " + DigibankUtils.formatRupiah("" + maximumAmount);
      }
      // This sets "true" only when both bounds hold, so "true" and an error message never both
      // apply. Example: with bounds 1000 and 5000, an amount of 500 gives the minimum message and
      // 3000 gives "true".
      if (amountValue >= minimumAmount && amountValue <= maximumAmount) {
        errorMessage = "true";
      }
    }
    return errorMessage;
  }

  @Override
  public void retrieveAvailableAmountQuote(final String selectedPlan, final String period, final String amount) {
    final FixedDepositQuoteRequest request = new FixedDepositQuoteRequest();
    request.setSelectedPlanType("AvailableAmountPlan");
    request.setSelectedPlan(selectedPlan);
    request.setPrincipalAmt(amount);

    addSubscription(apiService.getFDQuote(request)
        .subscribe(new ApiResponseHandler<RetrieveFDQuoteResponse>(true, request, RetrieveFDQuoteResponse.class,
          getView()) {
          @Override public void process(@NonNull final RetrieveFDQuoteResponse retrieveFDQuoteResponse) {
            Logger5.debugFormat("invokeRetrieveFDQuote:: response %s", retrieveFDQuoteResponse.toString());
            FixedDepositPresenter2.this.getView().onQuoteRetrieved(retrieveFDQuoteResponse);
          }
        }, errorHandler));


  }

  @Override
  public void retrieveMaturityQuote(final String maturityAmount, final String periodCount) {
    final FixedDepositQuoteRequest request = new FixedDepositQuoteRequest();
    request.setSelectedPlanType("GoalPlan");
    request.setSelectedPlan("MA_PC");
    request.setMaturityAmt(maturityAmount);
    request.setPlacemtPeriodType("MONTH");
    request.setPrincipalAmt(maturityAmount);
    request.setPlacemtPeriodCount(periodCount);

    addSubscription(apiService.getFDQuote(request)
        .subscribe(new ApiResponseHandler<RetrieveFDQuoteResponse>(true, request, RetrieveFDQuoteResponse.class, getView()) {
          @Override public void process(@NonNull final RetrieveFDQuoteResponse retrieveFDQuoteResponse) {
            Logger5.debugFormat("invokeRetrieveFDQuote:: response %s", retrieveFDQuoteResponse.toString());
            FixedDepositPresenter2.this.getView().onQuoteRetrieved(retrieveFDQuoteResponse);
          }
        }, errorHandler));


  }

  @Override
  public void auditFdQuote(final int selectedRSPDetl, final String targetAmount, final RetrieveFDQuoteResponse selectedQuote, final boolean isAvailableAmount) {

    final FdQuoteAuditRequest auditRequest = new FdQuoteAuditRequest();
    final RSPDetlResponse rspDetlResponse;

    // In available-amount mode, the target is the principal and the detail supplies the RSP amount
    // and its own planned maturity date. In goal mode the roles swap: the detail's RSP amount
    // becomes the principal, the target becomes the RSP amount, and the maturity date comes from
    // the quote itself.
    if (isAvailableAmount) {
      rspDetlResponse = selectedQuote.getAvailAmtDetl().get(selectedRSPDetl);
      auditRequest.setMaturityDate(rspDetlResponse.getPlannedMaturityDate());
      auditRequest.setPrincipalAmount(targetAmount);
      auditRequest.setRspAmount(rspDetlResponse.getRspAmt());
    } else {
      rspDetlResponse = selectedQuote.getrSPDetl().get(selectedRSPDetl);
      auditRequest.setMaturityDate(selectedQuote.getMaturityDate());
      auditRequest.setPrincipalAmount(rspDetlResponse.getRspAmt());
      auditRequest.setRspAmount(targetAmount);
    }

    // In both modes the remaining fields come from the selected detail.
    auditRequest.setPeriodCount(rspDetlResponse.getRspFreqCount());
    auditRequest.setCurrency(rspDetlResponse.getRspCur());
    auditRequest.setIntAmt(rspDetlResponse.getIntAmtFormatted());
    auditRequest.setIntRate(rspDetlResponse.getIntRate());
    auditRequest.setRSPFreqType(rspDetlResponse.getRspFreqType());

    // Stored before the call, so the session holds the request even when the audit call fails.
    sessionStore.putData("FD_AUDIT_SERVICE_REQUEST",auditRequest);
    addSubscription(apiService.submitFdQuoteAudit(auditRequest)
        .subscribe(
            new ApiResponseHandler<BaseResponse>(true, auditRequest, BaseResponse.class, getView()) {
              @Override
              public void process(@NonNull final BaseResponse fdQuoteAuditResponse) {
                Logger5.debugFormat("invokeFDQuoteAuditService:: response %s", fdQuoteAuditResponse.toString());
                FixedDepositPresenter2.this.getView().onResponse(fdQuoteAuditResponse);
              }
            },
            errorHandler));
  }
}
