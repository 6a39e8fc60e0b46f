package com.lorsatix;

/**
 * Presenter side of the insurance policy listings (PolicyDetailsPresenter): loads one policy's
 * details.
 */
public interface ListingPresenter<V extends PolicyDetailsView> extends BasePresenterContract<V> {

    void fetchPolicyDetails(String investmentId, String policyNumber, String partyToken);
}
