package com.lorsatix;

/**
 * Declares presenter calls that show and update a campaign from a CampaignRequest, for a
 * PreLoginContactView.
 */
public interface CampaignContract<V extends PreLoginContactView> extends BasePresenterContract<V> {

    void showCampaign(CampaignRequest campaignRequest);

    void updateCampaign(CampaignRequest campaignRequest);
}
