/*
 * Serves the bond screens with network calls and local rules. showTriple and fetchAccruedInterest
 * send requests through apiService, register each subscription with addDisposable, and hand
 * results or errors to the view from getView. buildChartData turns a price history into cumulative
 * lists for chart ranges from 1 month to 5 years. It uses boundaries from getPeriodBoundaries,
 * which addPriceToPeriods expects newest first. The remaining methods check age, risk score,
 * account flags and date order, reading the app init response and sessionStorage.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import androidx.annotation.NonNull;

import com.lorsatix.AccruedAmountRequest;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ApiErrorHandler;
import com.lorsatix.ApiHeaders;
import com.lorsatix.BondBuyView;
import com.lorsatix.BondGraphRequest;
import com.lorsatix.BondUtils;
import com.lorsatix.BasePresenter;
import com.lorsatix.DataView;
import com.lorsatix.ApiClient;
import com.lorsatix.EventData;
import com.lorsatix.Logger5;
import com.lorsatix.Logger6;
import com.lorsatix.PricePoint;
import com.lorsatix.SessionStore;
import com.lorsatix.StringUtils4;
import com.lorsatix.TransactionHistoryData;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountModel;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.OriBuyOfferAccuredInterestResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.InvestmentSummary;
import com.google.android.gms.common.util.CollectionUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class BondsDataPresenter extends BasePresenter<BondBuyView> implements DataView<BondBuyView> {
    // datePeriods holds the start times of the 1 month, 3 month, 6 month, 1 year and 3 year windows
    private void addPriceToPeriods(Date date, PricePoint price, TransactionHistoryData data, long[] datePeriods) {
        // The windows are cumulative, so a price goes into its own window and every longer one.
        // Example: a price two months old fails datePeriods[0] but passes datePeriods[1], so it
        // joins the 3 month, 6 month, 1 year and 3 year lists. A price older than datePeriods[4]
        // joins none of them. These checks only work with boundaries sorted newest to oldest.
        if (date.getTime() >= datePeriods[0]) {
            data.getLast1MonthsData().add(price);
            data.getLast3MonthsData().add(price);
            data.getLast6MonthsData().add(price);
            data.getLast1YearData().add(price);
            data.getLast3YearData().add(price);
        } else if (date.getTime() >= datePeriods[1]) {
            data.getLast3MonthsData().add(price);
            data.getLast6MonthsData().add(price);
            data.getLast1YearData().add(price);
            data.getLast3YearData().add(price);
        } else if (date.getTime() >= datePeriods[2]) {
            data.getLast6MonthsData().add(price);
            data.getLast1YearData().add(price);
            data.getLast3YearData().add(price);
        } else if (date.getTime() >= datePeriods[3]) {
            data.getLast1YearData().add(price);
            data.getLast3YearData().add(price);
        } else if (date.getTime() >= datePeriods[4]) {
            data.getLast3YearData().add(price);
        }
    }

    /**
     * Produces the day, the short English month name and the four-digit year. Locale.ENGLISH keeps
     * the month names the same whatever the device language.
     */
    private void setLatestDate(Date latestPriceDate, TransactionHistoryData data) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        String strDate = formatter.format(latestPriceDate);
        data.setLatestDateOfData(strDate);
    }

    @Inject
    public BondsDataPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public void showTriple(String bondCode, String startDate, String endDate) {
        BondGraphRequest request = new BondGraphRequest();
        request.setBondCode(bondCode);
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        addDisposable(this.apiService.getBondPriceHistory(request).subscribe(new ApiResponseHandler<EventData>(true, request, EventData.class, getView()) {
            @Override
            public void process(@NonNull EventData eventData) {
                Logger5.debugFormat("GraphData", "GraphResponse: %s", eventData);
                BondsDataPresenter.this.getView().onBuyOrderCreated(eventData);
            }
        }, new ApiErrorHandler(getView()) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The base handler runs first so its default error handling still happens before
                // the extra log and message.
                super.accept(throwable);
                Logger5.debugFormat("GraphResponse:: failed %s", throwable.toString());
                BondsDataPresenter.this.getView().showError(throwable.toString());
            }
        }));
    }

    /**
     * Returns null for a null event or an empty price list. The first price's date is taken as the
     * latest, so the list is expected newest first. The boundaries are computed once, so every
     * point is compared against the same moment. The 5 year list gets every price without any date
     * check.
     */
    public TransactionHistoryData buildChartData(EventData eventData) {
        if (eventData == null) {
            return null;
        }
        List<PricePoint> rawPrices = eventData.getPrices();
        if (CollectionUtils.isEmpty(rawPrices)) {
            return null;
        }
        long[] datePeriods = getPeriodBoundaries();
        Date latestPriceDate = AnalyticsTracker.parseIsoDate(rawPrices.get(0).getDate());
        TransactionHistoryData data = new TransactionHistoryData();
        setLatestDate(latestPriceDate, data);
        for (int i = 0; i < rawPrices.size(); i++) {
            Date date = AnalyticsTracker.parseIsoDate(rawPrices.get(i).getDate());
            addPriceToPeriods(date, rawPrices.get(i), data, datePeriods);
        }
        data.getLast5YearData().addAll(rawPrices);
        return data;
    }

    /**
     * With pricing quota enabled the call carries versionTwoHeaders; otherwise it sends an empty
     * header map. The response goes to showAccruedInterest, and errors go to the presenter's
     * shared errorHandler rather than a custom one.
     */
    public void fetchAccruedInterest(String accrualDate, String bondAmount, String bondCode) {
        AccruedAmountRequest accruedAmountRequest = new AccruedAmountRequest();
        accruedAmountRequest.setAccrualDate(accrualDate);
        accruedAmountRequest.setBondAmount(bondAmount);
        accruedAmountRequest.setBondCode(bondCode);
        addDisposable(this.apiService.getOriBuyOfferAccruedInterest(accruedAmountRequest, AnalyticsTracker.isPricingQuotaEnabled() ? ApiHeaders.versionTwoHeaders() : new HashMap<>()).subscribe(new ApiResponseHandler<OriBuyOfferAccuredInterestResponse>(true, accruedAmountRequest, OriBuyOfferAccuredInterestResponse.class, getView()) {
            @Override
            public void process(@NonNull OriBuyOfferAccuredInterestResponse originalResponse) {
                Logger5.debugFormat("OriBuyOfferAccuredInterestResponse", "OriBuyOfferAccuredInterestResponse: %s", originalResponse);
                BondsDataPresenter.this.getView().showAccruedInterest(originalResponse);
            }
        }, this.errorHandler));
    }

    /**
     * Negative month counts give moments in the past. They are returned from the most recent (1
     * month back) to the oldest (36 months back), the order addPriceToPeriods relies on.
     */
    public long[] getPeriodBoundaries() {
        long millisAfter1Month = BondUtils.getMillisAfterMonths(-1);
        long millisAfter3Months = BondUtils.getMillisAfterMonths(-3);
        long millisAfter6Months = BondUtils.getMillisAfterMonths(-6);
        long millisAfter1Year = BondUtils.getMillisAfterMonths(-12);
        long millisAfter3Years = BondUtils.getMillisAfterMonths(-36);
        return new long[]{millisAfter1Month, millisAfter3Months, millisAfter6Months, millisAfter1Year, millisAfter3Years};
    }

    /**
     * The birth date must be yyyy-MM-dd, and the cutoff string is parsed with the same pattern.
     * The cutoff is the app init server date moved back 18 years, and a customer born on or before
     * it is eligible. Example: a birth date equal to the cutoff passes, and one a day later fails.
     * An empty input, a null anywhere in the chain or an unparseable date all give false.
     */
    public boolean isCustomerAgeEligible(String customerDateOfBirth) {
        if (StringUtils4.isEmptyOrNull(customerDateOfBirth)) {
            return false;
        }
        boolean isCustomerAgeEligible = false;
        AppInitResponse appInitRespJson = getAppInitResponse();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date customerDoB = dateFormat.parse(customerDateOfBirth);
            String dateOfMajority = BondUtils.addYearsToDate(-18, appInitRespJson.getReKycServerDate());
            Date dateOfMajor = dateFormat.parse(dateOfMajority);
            if (dateOfMajor.getTime() >= customerDoB.getTime()) {
                isCustomerAgeEligible = true;
            }
            return isCustomerAgeEligible;
        } catch (NullPointerException e) {
            Logger6.log("isCustomerAgeEligibleForBondPurchase >> " + e.getMessage());
            return false;
        } catch (ParseException e2) {
            Logger6.log("isCustomerAgeEligibleForBondPurchase >> " + e2.getMessage());
            return false;
        }
    }

    public boolean isRiskScoreEligible(String productRiskCode) {
        // The stored score defaults to "0.0"; a non-numeric stored value throws
        // NumberFormatException.
        Double customerRiskScore = Double.parseDouble(sessionStorage.getString("customer risk score", "0.0"));
        Double minimumRiskScore;
        // productRiskCode must not be null, because switching on a null string throws. Example: a
        // score of 28 passes "P2" (25) but fails "P3" (30). Unknown codes need 40, the same as
        // "P5".
        switch (productRiskCode) {
            case "P1":
                minimumRiskScore = 12.0;
                break;
            case "P2":
                minimumRiskScore = 25.0;
                break;
            case "P3":
                minimumRiskScore = 30.0;
                break;
            case "P4":
                minimumRiskScore = 35.0;
                break;
            case "P5":
            default:
                minimumRiskScore = 40.0;
                break;
        }
        // a stored score of zero is always accepted
        return customerRiskScore.doubleValue() >= minimumRiskScore.doubleValue() || customerRiskScore.doubleValue() == 0.0;
    }

    /**
     * position indexes into the wealth info list and must be in range; the investment number found
     * there is looked up in investmentAccountResponse. An account that is not found gives false.
     * Otherwise the result is true if the account is joint or flagged for tax amnesty.
     */
    boolean isJointOrTaxAmnestyAccount(RetrieveWealthProductResponse wealthProductResponse, int position, @NonNull InvestmentAccountResponse investmentAccountResponse) {
        InvestmentAccountModel accountByID = investmentAccountResponse.getInvestmentAccountByID(wealthProductResponse.getWealthInfo().get(position).getInvestmentNumber());
        return accountByID != null && (accountByID.isInvestmentAccountIsJoint() || accountByID.isTaxAmnestyInvestmentID());
    }

    /**
     * Passes the start date first and the end date second to AnalyticsTracker.isDateOnOrBefore, so
     * the argument order matters.
     */
    public boolean isDateOrderValid(String startDate, String endDate) {
        return AnalyticsTracker.isDateOnOrBefore(startDate, endDate);
    }
}
