/*
 * View contract, extending LoginView, that a screen implements so its caller can push results into
 * it: two kinds of store-detail response, a distance response, an error or plain message, and a
 * signal to hide loading.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.DistanceApiResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.RetrieveStoresDetailsCCResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.RetrieveStoresDetailsForBioResponse;

public interface VisitBoothView extends LoginView {
    void hideLoading();

    void showBioStores(RetrieveStoresDetailsForBioResponse retrieveStoresDetailsForBioResponse);

    void showCcStores(RetrieveStoresDetailsCCResponse retrieveStoresDetailsCCResponse);

    void showDistances(DistanceApiResponse distanceApiResponse);

    void showError(String message);

    void showMessage(String message);
}
