/*
 * LoginView callbacks for a policy-details screen: a retry signal and delivery of a loaded
 * PolicyDetailsResponse.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.PolicyDetailsResponse;

public interface PolicyDetailsView extends LoginView {
    void onRetry();

    void onPolicyDetailsLoaded(PolicyDetailsResponse policyDetailsResponse);
}
