package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;

public interface BillersView2 extends LoginView {

    void onBillersLoaded(GetBillersCompositeResponse response);

    void onBillersError(String error);
}
