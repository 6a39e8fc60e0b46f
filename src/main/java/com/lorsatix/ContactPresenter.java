package com.lorsatix;

/**
 * Presenter contract of the contact details step: submits the new user's contact details, with
 * or without the credit card dedupe check.
 */
public interface ContactPresenter extends BasePresenterContract<PreLoginContactView> {

    void submitWithDedupe(CampaignRequest request);

    void submitWithoutDedupe(CampaignRequest request);
}
