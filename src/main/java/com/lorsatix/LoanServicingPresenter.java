/*
 * Presenter for loan servicing screens: two network calls cache their responses in the session
 * store and pass them to the view, and the other methods are rule checks over loan and customer
 * data. Loan status codes "A" and "8" and block codes drive the filters, with part of the
 * block-code rule read from the loanblockcode.json asset. apiService, sessionStore, errorHandler
 * and appResources are inherited from BasePresenter, and each subscription is handed to
 * addDisposable.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.RetrieveLoanHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class    LoanServicingPresenter extends BasePresenter<LoanDetailsView> implements LoanDetailsContract<LoanDetailsView>{



    @Inject
    public LoanServicingPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }


    @Override
    public void loadLoanHistory(LoanRequest request) {
        // On success the response is stored before the view's onLoanHistoryLoaded runs; failures
        // go to the inherited errorHandler, not to process.
        addDisposable(apiService.getRetrieveLoanHistory(request)
                .subscribe(new ApiResponseHandler<RetrieveLoanHistoryResponse>(true, request, RetrieveLoanHistoryResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RetrieveLoanHistoryResponse response) {
                        // The key is spelled "loanTranscations", and anything reading it back must
                        // use that exact string.
                        LoanServicingPresenter.this.sessionStore.putData("loanTranscations",response);
                        LoanServicingPresenter.this.getView().onLoanHistoryLoaded(response);
                    }
                }, errorHandler));
    }

    @Override
    public boolean isBlockCodeClear(RetrievePartyProductsLiteResponse.Loandetail loan) {
        // A null block code is never clear. A single space counts as clear without reading the
        // asset, and any other code is clear only if loanblockcode.json flags it. Example: " "
        // gives true and null gives false.
        String blockCode = loan.getLoanBlockCode();
        return blockCode != null && (blockCode.equalsIgnoreCase(" ") || isBlockCodeFlagged(blockCode));
    }

    @Override
    public List<RetrievePartyProductsLiteResponse.Loandetail> filterActiveLoans(RetrievePartyProductsLiteResponse accountInquiry) {
        // accountInquiry and its loan list must be non-null; an empty loan list gives an empty
        // result.
        List<RetrievePartyProductsLiteResponse.Loandetail> activeLoans = new ArrayList<>();
        List<RetrievePartyProductsLiteResponse.Loandetail> closedLoans = new ArrayList<>();

        // Only loans with a clear block code are kept, and apart from status "A" they must have
        // closed within the last three months. Status "8" goes to the closed list, "A" to the
        // active list, and any other status is dropped.
        for (RetrievePartyProductsLiteResponse.Loandetail loanDetail : accountInquiry.getLoandetails()) {
            if (("A".equalsIgnoreCase(loanDetail.getLoanStatus()) || isRecentlyClosed(loanDetail.getLoanCloseDate())) && isBlockCodeClear(loanDetail)) {
                if (loanDetail.getLoanStatus().equalsIgnoreCase("8")) {
                    closedLoans.add(loanDetail);
                } else if (loanDetail.getLoanStatus().equalsIgnoreCase("A")) {
                    activeLoans.add(loanDetail);
                }
            }
        }

        if (!CollectionUtils.isEmpty(closedLoans)) {
            // Closed loans go after all active ones, earliest close date first, while active loans
            // keep their input order. Example: active X, and closed Y and Z with Z closed earlier,
            // gives X, Z, Y.
            Collections.sort(closedLoans, (loan1, loan2) -> compareByCloseDate(loan1, loan2));
            activeLoans.addAll(closedLoans);
        }

        return activeLoans;
    }

    private static int compareByCloseDate(RetrievePartyProductsLiteResponse.Loandetail loan1, RetrievePartyProductsLiteResponse.Loandetail loan2) {
        Date date1 = AnalyticsTracker.parseDate(loan1.getLoanCloseDate(), "yyyy-MM-dd");
        Date date2 = AnalyticsTracker.parseDate(loan2.getLoanCloseDate(), "yyyy-MM-dd");

        return date1.compareTo(date2);
    }


    @Override
    public OfferDetails findTopupOffer(TopupLoanResponse loanServiceResponse) {
        // Returns the first non-null offer whose type equals TOPUP, ignoring case; null if the
        // response is null, has no offers or none match.
        OfferDetails offerDetails = null;
        if (loanServiceResponse != null && !CollectionUtils.isEmpty(loanServiceResponse.getOffers())) {
            for (OfferDetails offer : loanServiceResponse.getOffers()) {
                if (offer != null && offer.getOfferType().equalsIgnoreCase("TOPUP")) {
                    offerDetails = offer;
                    break;
                }
            }
        }
        return offerDetails;
    }

    @Override
    public boolean hasActiveLoan(List<RetrievePartyProductsLiteResponse.Loandetail> loanList) {
        // Stops at the first loan whose block code or status is "A", ignoring case; a null or
        // empty list gives false.
        boolean isActiveLoan = false;

        if (loanList != null) {
            for (RetrievePartyProductsLiteResponse.Loandetail loan : loanList) {
                if ((StringUtils2.isNotEmpty(loan.getLoanBlockCode()) && loan.getLoanBlockCode().equalsIgnoreCase("A")) ||
                        (StringUtils2.isNotEmpty(loan.getLoanStatus()) && loan.getLoanStatus().equalsIgnoreCase("A"))){
                    isActiveLoan = true;
                    break;
                }
            }
        }

        return isActiveLoan;
    }

    @Override
    public boolean isLoanWrittenOff(RetrievePartyProductsLiteResponse.Loandetail loan) {
        // Written off means status "8" with block code "C", or block code "W" with any status; a
        // null loan is never written off. Example: status "A" with block "W" gives true.
        return loan != null && (("8".equalsIgnoreCase(loan.getLoanStatus()) && "C".equalsIgnoreCase(loan.getLoanBlockCode())) || "W".equalsIgnoreCase(loan.getLoanBlockCode()));
    }

    /**
     * A null code passes, and so does the empty string that isCustomerEligible starts with; only
     * 02, 13 and 14 are rejected, ignoring case.
     */
    private boolean isPermittedProductCode(String code) {
        return code == null || (!code.equalsIgnoreCase("02") && !code.equalsIgnoreCase("13") && !code.equalsIgnoreCase("14"));
    }

    /**
     * Null passes; account types 02 and 11 are rejected.
     */
    private boolean isPermittedAccountType(String code) {
        return code == null || (!code.equalsIgnoreCase("02") && !code.equalsIgnoreCase("11"));
    }

    /**
     * A missing remark passes; either FATCA decline remark fails.
     */
    private boolean isNotFatcaDeclined(String remark) {
        return remark == null || (!remark.equalsIgnoreCase("FATCA_DECLINE") && !remark.equalsIgnoreCase("FATCA_DECLINE_FORCE"));
    }

    /**
     * Unlike the checks above, a null segment fails; only 0101 and 0001 pass.
     */
    private boolean isSegmentEligible(String segment) {
        return segment != null && (segment.equalsIgnoreCase("0101") || segment.equalsIgnoreCase("0001"));
    }

    private boolean isBlockCodeFlagged(String blockCode) {
        boolean isFlagged = false;
        try {
            // The asset is read and parsed on every call, and the block code is used as a JSON key
            // whose array must start with "Y", ignoring case. A missing key or a non-array value
            // throws JSONException, which is logged and leaves false.
            JSONObject jsonObject = new JSONObject(AnalyticsTracker.readAssetAsString(appResources, "loanblockcode.json"));
            JSONArray codes = jsonObject.getJSONArray(blockCode);
            isFlagged = codes.get(0).toString().equalsIgnoreCase("Y");
        } catch (JSONException e) {
            Logger2.printTrace(e);
        }
        return isFlagged;
    }

    private boolean isRecentlyClosed(String closeDate) {
        boolean isRecent = false;
        // A new formatter is made on each call, so it is never shared, which matters because
        // SimpleDateFormat is not thread-safe. Non-lenient parsing rejects values such as month
        // 13, and a ParseException leaves false.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        df.setLenient(false);
        // A missing close date counts as not recent; parse would throw NullPointerException.
        if (closeDate == null) {
            return false;
        }
        try {
            Date date1 = df.parse(closeDate);
            Calendar threeMonthsAgo = Calendar.getInstance();
            // Recent means strictly after this same moment three calendar months ago, time of day
            // included, so future dates also count as recent.
            threeMonthsAgo.add(Calendar.MONTH, -3);
            isRecent = date1.after(threeMonthsAgo.getTime());
        } catch (ParseException ignored) {
        }

        return isRecent;
    }

    /**
     * All six checks must pass and are tried left to right with short-circuiting, segment first.
     * Account type and product code come from the first product record; with no records both stay
     * "", which passes both code checks. loginResponse must be non-null.
     */
    public boolean isCustomerEligible(LoginResponse loginResponse, RetrievePartyProductsLiteResponse partyProductsLiteResponse) {
        String accountType = "";
        String productCode = "";
        List<ProdInqResponse> pRec = loginResponse.getProdInqRec();
        if (!CollectionUtils.isEmpty(pRec)) {
            accountType = pRec.get(0).getAccountType();
            productCode = pRec.get(0).getProductCode();
            // Fall back to the second record when the first has no product code
            if (StringUtils2.isEmptyOrNull(productCode) && pRec.size() > 1){
                productCode = pRec.get(1).getProductCode();
            }
        }
        return isSegmentEligible(loginResponse.getCustSegment()) && isPermittedProductCode(productCode)
                && isPermittedAccountType(accountType) && AnalyticsTracker.hasActiveProductInquiry(partyProductsLiteResponse)
                && AnalyticsTracker.isOccupationEligible(loginResponse) &&
                isNotFatcaDeclined(loginResponse.getCustStatusRemarks());

    }

    /**
     * Returns the first loan whose status is "A", ignoring case, or null when the response or its
     * loan list is null or no loan matches.
     */
    public RetrievePartyProductsLiteResponse.Loandetail findActiveLoan(RetrievePartyProductsLiteResponse loanAccountDetails) {
        RetrievePartyProductsLiteResponse.Loandetail activeLoan = null;

        if (loanAccountDetails != null && loanAccountDetails.getLoandetails() != null) {
            for (RetrievePartyProductsLiteResponse.Loandetail loan : loanAccountDetails.getLoandetails()) {
                if ("A".equalsIgnoreCase(loan.getLoanStatus())){
                    activeLoan = loan;
                    break;
                }
            }
        }
        return activeLoan;
    }

    public void loadLoanServicing(LoanServicingRequest request) {
        // Same flow as loadLoanHistory, for the top-up call: the response is stored under
        // "loanServicing" and then passed to onTopupLoanLoaded.
        addDisposable(apiService.topupLoan(request)
                .subscribe(new ApiResponseHandler<TopupLoanResponse>(true, request, TopupLoanResponse.class, getView()) {
                    @Override
                    public void process(@NonNull TopupLoanResponse response) {
                        LoanServicingPresenter.this.sessionStore.putData("loanServicing",response);
                        LoanServicingPresenter.this.getView().onTopupLoanLoaded(response);
                    }
                }, errorHandler));
    }

    /**
     * Only the first status "8" loan decides: the result is whether
     * AnalyticsTracker.daysBetweenStrings for today and its close date is at most 90, and later
     * closed loans are never checked. A null list, or a list with no status "8" loan, gives false.
     * This counts days, not the three calendar months used by isRecentlyClosed.
     */
    public boolean hasRecentlyClosedLoan(List<RetrievePartyProductsLiteResponse.Loandetail> list) {
        if(null != list){
            for (RetrievePartyProductsLiteResponse.Loandetail loan : list) {
                if (StringUtils2.isNotEmpty(loan.getLoanStatus()) && loan.getLoanStatus().equalsIgnoreCase("8")){
                    double noOfDays = AnalyticsTracker.daysBetweenStrings(AnalyticsTracker.getTodayDate(),loan.getLoanCloseDate());
                    return noOfDays <= 90.0;
                }
            }
        }

        return false;
    }
}
