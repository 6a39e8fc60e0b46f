/*
 * Supplies a new fund-details fragment and a new purchase fragment on each call; the factory
 * classes call these methods and reject a null result.
 */
package com.oblalio.dbsunittrustlanding.modules;

import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundInDetailsFragment;
import com.oblalio.dbsunittrustlanding.ui.purchase.PurchaseFragment;

public class UTLandingMfeBindingFragmentModule {

    FundInDetailsFragment provideFundInfoFragment() {
        return new FundInDetailsFragment();
    }

    PurchaseFragment providePurchaseFragment() {
        return new PurchaseFragment();
    }
}
