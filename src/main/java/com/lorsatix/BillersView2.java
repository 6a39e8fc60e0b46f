/*
 * Callback interface for a screen that receives the billers list, a billers error message or
 * credit card details, alongside LoginView's callbacks.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RetrieveCreditCardDetailsResponse;

public interface BillersView2 extends LoginView {

    void onBillersLoaded(GetBillersCompositeResponse response);

    void onBillersError(String error);

    void onCardDetailsLoaded(RetrieveCreditCardDetailsResponse response);
}
