package com.lorsatix;

/**
 * Presenter contract of the new-user onboarding contact step: evaluates the party before login,
 * with or without the credit card dedupe check.
 */
public interface OnboardingContract<V extends PreLoginContactView> extends BasePresenterContract<V> {

    void submitNewUserEvaluateParty(CampaignRequest campaignRequest);

    void submitNewUserCcDedupe(CampaignRequest campaignRequest);
}
