/*
 * Fetches plan options from the API and turns each response into a list of CashlinePlan rows for
 * the view. Each fetch method subscribes to an API call and registers the subscription through
 * addDisposable. On success it maps the response and passes the list to showPlans; failures go to
 * the inherited errorHandler. Both mappers can put a placeholder "default" row first.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans;

import androidx.annotation.NonNull;

import com.lorsatix.CashlinePlansRequest;
import com.lorsatix.CashlinePlansView;
import com.lorsatix.BasePresenter;
import com.lorsatix.ApiClient;
import com.lorsatix.RetrieveInstalmentPlansRequest;
import com.lorsatix.StringUtils4;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.PlansListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.RetrieveInstalmentPlansResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

public class CashlinePlansPresenter extends BasePresenter<CashlinePlansView> {

    @Inject
    public CashlinePlansPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    /**
     * defaultOption is carried into the callback; when it is null or empty, no placeholder row is
     * added.
     */
    public void fetchPlans(final CashlinePlansRequest request, final String defaultOption) {
        addDisposable(this.apiService.getCashlinePlans(request).subscribe(new ApiResponseHandler<CashlinePlansResponse>(request, CashlinePlansResponse.class,getView()) {

            @Override
            public void process(@NonNull CashlinePlansResponse response) {
                // process runs only for a response that ApiResponseHandler treats as successful.
                getView().showPlans(mapCashlinePlans(response, defaultOption));
            }

        }, errorHandler));
    }

    /**
     * Reads only the first entry of the instalment plans list and, within each of its plans, only
     * the first tenor. Example: plan A with tenors 6 and 12 and plan B with no tenors yield one
     * row, A at 6 periods, and B is skipped. A null or empty list gives an empty result, and then
     * no placeholder is added either.
     */
    public ArrayList<CashlinePlan> mapCashlinePlans(CashlinePlansResponse response, String defaultOption) {

        ArrayList<CashlinePlan> cashlinePlans = new ArrayList<>();

        if (!CollectionUtils.isEmpty(response.getInstalmentPlans())) {
            CashlinePlansResponse.InstalmentPlansItem instalmentPlansItem = response.getInstalmentPlans().get(0);
            if (!CollectionUtils.isEmpty(instalmentPlansItem.getPlans())) {
                for (CashlinePlansResponse.PlansItem plansItem : instalmentPlansItem.getPlans()) {

                    CashlinePlan plan = new CashlinePlan();
                    plan.setPlanId(plansItem.getPlanId());

                    // Only the first tenor of each plan is used
                    if (CollectionUtils.isEmpty(plansItem.getInstalmentTenor())) {
                        // Skips the plan entirely, so the row created above is discarded.
                        continue;
                    }
                    CashlinePlansResponse.InstalmentTenorItem tenoreItem = plansItem.getInstalmentTenor().get(0);
                    plan.setPeriodCount(tenoreItem.getTenore());
                    // Fixed unit for every row from this response; the other mapper leaves
                    // periodType unset.
                    plan.setPeriodType("MONTH");
                    plan.setInterestRateForMonth(tenoreItem.getInterestRateforMonth());
                    plan.setPromoInterestRate(tenoreItem.getPromoInterestRate());
                    plan.setAnnualInterestRate(tenoreItem.getAnnualInterestRate());
                    plan.setInstallmentAmt(tenoreItem.getInstallmentAmount().getValue());
                    plan.setPromoEligible(plansItem.isPromotionEligible());
                    plan.setCancellationFee(plansItem.getCancellationFee());

                    cashlinePlans.add(plan);
                }
            }
        }

        // The placeholder goes at index 0 only when there are real plans. It has a localized
        // period label and defaultOption as its amount, with every other field null. Example:
        // three plans and a non-empty option give four rows, with the placeholder first.
        if (!StringUtils4.isEmptyOrNull(defaultOption) && !cashlinePlans.isEmpty()) {
            CashlinePlan plan = new CashlinePlan();
            plan.setPeriodCount(context.getString(R.string.cashlineplan_default));
            plan.setInstallmentAmt(defaultOption);
            cashlinePlans.add(0, plan);
        }

        return cashlinePlans;
    }

    /**
     * Maps every entry of the plans list one to one, with no tenor handling.
     */
    public ArrayList<CashlinePlan> mapInstalmentPlans(RetrieveInstalmentPlansResponse response, String defaultOption) {

        ArrayList<CashlinePlan> cashlinePlans = new ArrayList<>();

        for (PlansListResponse plansListResponse : response.getPlansList()) {
            CashlinePlan plan = new CashlinePlan();
            plan.setPlanId(plansListResponse.getPlanId());
            plan.setPeriodCount(plansListResponse.getPeriodCount());
            // This response has no monthly rate, and promotion eligibility is forced to false
            // below; the response's interest rate goes into the promo rate field.
            plan.setInterestRateForMonth(null);
            plan.setPromoInterestRate(plansListResponse.getIntRate());
            plan.setAnnualInterestRate(plansListResponse.getAnnualIntRate());
            plan.setInstallmentAmt(plansListResponse.getInstalAmt());
            plan.setPromoEligible(false);
            cashlinePlans.add(plan);
        }

        // Same placeholder rule as in mapCashlinePlans.
        if (!StringUtils4.isEmptyOrNull(defaultOption) && !cashlinePlans.isEmpty()) {
            CashlinePlan plan = new CashlinePlan();
            plan.setPeriodCount(context.getString(R.string.cashlineplan_default));
            plan.setInstallmentAmt(defaultOption);
            cashlinePlans.add(0, plan);
        }

        return cashlinePlans;
    }

    public void fetchInstalmentPlans(final RetrieveInstalmentPlansRequest request, final String defaultOption) {
        addDisposable(this.apiService.getInstalmentPlans(request).subscribe(new ApiResponseHandler<RetrieveInstalmentPlansResponse>(request, RetrieveInstalmentPlansResponse.class,getView()) {

            @Override
            public void process(@NonNull RetrieveInstalmentPlansResponse response) {
                getView().showPlans(mapInstalmentPlans(response, defaultOption));
            }

        }, errorHandler));
    }

}
