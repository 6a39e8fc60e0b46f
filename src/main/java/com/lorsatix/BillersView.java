/*
 * Presenter contract, tied to a BillersView2 type, that requests billers with a composite request.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeRequest;

public interface BillersView<V extends BillersView2> extends BasePresenterContract<V> {
    void getBillers(GetBillersCompositeRequest getBillersCompositeRequest);
}
