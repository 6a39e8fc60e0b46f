/*
 * Fetches top-up loan offer plans and derives amount choices from them. showOfferDetails sends the
 * request with the account type in an X-Version header. For GET_PLANS events, it merges the
 * response with the one cached in the session store under getLoanOffersAndPlans, sets econ and
 * NPWP requirement levels from the response code, and caches the result again before handing it to
 * the view. getOfferPlanIds turns each repayment plan's range into a sorted list of distinct
 * amounts.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.NPWPDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanOfferPlansResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Named;

public class TopupLoanOfferPresenter extends BasePresenter<TopupLoanOfferPlansView2> implements TopupLoanOfferView<TopupLoanOfferPlansView2> {
    @Inject
    public TopupLoanOfferPresenter(@Named(value = "api") ApiClient api) {
        super(api);
    }

    @Override
    public void showOfferDetails(LoanOffersRequest request, String accountType) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Version", accountType);
        // Session validation is skipped only when the attached view is an NPWPDetailsFragment, and
        // every other view gets it.
        boolean validateSession = !(getView() instanceof NPWPDetailsFragment);
        // Errors from this call go to errorHandler instead of to process.
        addDisposable(apiService.getTopupLoanOfferPlansX(headers, request)
                .subscribe(new ApiResponseHandler<TopupLoanOfferPlansResponse>(validateSession, request, TopupLoanOfferPlansResponse.class, getView()) {
                    @Override
                    public void process(@NonNull TopupLoanOfferPlansResponse response) {
                        if (request.getEvent().equalsIgnoreCase("GET_PLANS")) {
                            // A non-empty ResponceCode stored in the session overrides a differing
                            // server code, so the requirement switch keys off the stored code. An
                            // empty stored value leaves the server code as it is.
                            if (!TopupLoanOfferPresenter.this.sessionStore.getString("ResponceCode", "").isEmpty() &&
                                    !TopupLoanOfferPresenter.this.sessionStore.getString("ResponceCode", "").equals(response.getCode())) {

                                response.setCode(TopupLoanOfferPresenter.this.sessionStore.getString("ResponceCode", ""));
                            }
                            applyTopupRequirements(response);
                        }
                        TopupLoanOfferPresenter.this.getView().showTopupLoanOfferPlans(response);
                    }
                }, errorHandler));
    }

    private void applyTopupRequirements(TopupLoanOfferPlansResponse response) {
        // instanceof is false for a missing entry, so with nothing of this type cached, the
        // details stay as the server sent them.
        if (sessionStore.getData("getLoanOffersAndPlans") instanceof TopupLoanOfferPlansResponse) {
            TopupLoanOfferPlansResponse topupLoanOfferPlansResponse = (TopupLoanOfferPlansResponse) sessionStore.getData("getLoanOffersAndPlans");
            response.setBasicDetails(topupLoanOfferPlansResponse.getBasicDetails());
            response.setEmploymentDetails(topupLoanOfferPlansResponse.getEmploymentDetails());
            response.setPersonalDetails(topupLoanOfferPlansResponse.getPersonalDetails());

            // Offer type and purpose are copied only when both the cached and the new response
            // carry a loan offer.
            if (topupLoanOfferPlansResponse.getLoanOffer() != null && response.getLoanOffer() != null) {
                response.getLoanOffer().setOfferType(topupLoanOfferPlansResponse.getLoanOffer().getOfferType());
                response.getLoanOffer().setPurposeOfLoan(topupLoanOfferPlansResponse.getLoanOffer().getPurposeOfLoan());
            }
        }

        // Each code sets the econ level and then the NPWP level; for example, UL_SERVICING_TOPUP_6
        // gives 2 and 1. Any other code matches no case and leaves both unchanged, and a null code
        // throws NullPointerException in this string switch.
        switch (response.getCode()) {
            case "UL_SERVICING_TOPUP_3":
                response.setEconRequirement(2);
                response.setNpwpRequirement(0);
                break;
            case "UL_SERVICING_TOPUP_4":
                response.setEconRequirement(1);
                response.setNpwpRequirement(0);
                break;
            case "UL_SERVICING_TOPUP_6":
                response.setEconRequirement(2);
                response.setNpwpRequirement(1);
                break;
            case "UL_SERVICING_TOPUP_5":
                response.setEconRequirement(1);
                response.setNpwpRequirement(1);
                break;
            case "UL_SERVICING_TOPUP_1":
                response.setEconRequirement(2);
                response.setNpwpRequirement(2);
                break;
            case "UL_SERVICING_TOPUP_2":
                response.setEconRequirement(1);
                response.setNpwpRequirement(2);
                break;
        }
        // The updated response replaces the cache, so the next GET_PLANS merge starts from it.
        sessionStore.putData("getLoanOffersAndPlans", response);
    }

    @Override
    public List<Long> getOfferPlanIds(TopupLoanOfferPlansResponse topupLoanOfferPlansResponse) {
        // The TreeSet keeps amounts in ascending order and drops duplicates, so plans with
        // overlapping ranges share boundary values.
        TreeSet<Long> docStatusList = new TreeSet<>();
        int counter = 0;
        while (counter < topupLoanOfferPlansResponse.getLoanOffer().getRepaymentPlans().size()) {
            // Amounts are parsed as doubles and truncated toward zero by the long cast, so
            // 1500000.75 becomes 1500000. A non-numeric value throws NumberFormatException.
            long minAmt = (long) Double.parseDouble(topupLoanOfferPlansResponse.getLoanOffer().getRepaymentPlans().get(counter).getMinAmount().getValue());
            long maxAmt = (long) Double.parseDouble(topupLoanOfferPlansResponse.getLoanOffer().getRepaymentPlans().get(counter).getMaxAmount().getValue());
            docStatusList.add(minAmt);
            // steps of 100000 between the minimum and the maximum amount
            long iter = DigibankUtils.roundToMultiple(minAmt, 100000);
            // If rounding landed below minAmt, iter steps up once so the first step is not under
            // the minimum; for example, if 1250000 rounds to 1200000, iter becomes 1300000.
            if (iter < minAmt) {
                iter += 100000;
            }
            // Steps stop strictly below maxAmt, which is added separately. With a min of 1250000,
            // a max of 1500000 and an iter of 1300000, the set gets 1250000, 1300000, 1400000 and
            // 1500000.
            while (iter < maxAmt) {
                docStatusList.add(iter);
                iter += 100000;
            }
            docStatusList.add(maxAmt);
            counter++;
        }
        // Copies the sorted set into a new list, and an empty plan list yields an empty list.
        return new ArrayList<>(docStatusList);
    }
}
