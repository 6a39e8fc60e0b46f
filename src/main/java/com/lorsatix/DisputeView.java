/*
 * Presenter contract bound to a ServiceRequestDisputeView, with one call for each dispute request
 * type: a new dispute or a service-request dispute.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.help.CreateServiceRequestDisputeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.request.CreateDisputeNewRequest;

public interface DisputeView <V extends ServiceRequestDisputeView> extends BasePresenterContract<V> {
    void showNewDispute(CreateDisputeNewRequest createDisputeNewRequest);

    void showServiceRequestDispute(CreateServiceRequestDisputeRequest createServiceRequestDisputeRequest);
}
