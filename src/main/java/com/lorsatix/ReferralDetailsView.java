/*
 * Extends BasePresenterContract for a SelectContactView type and adds one operation that takes a
 * CreateReferralDetailsRequest.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.CreateReferralDetailsRequest;

public interface ReferralDetailsView<V extends SelectContactView> extends BasePresenterContract<V> {
    void showReferralDetails(CreateReferralDetailsRequest referenceDetailsRequest);
}
