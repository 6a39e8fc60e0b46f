/*
 * Dagger Android injector for BillPaymentFragment, with a nested factory that creates it per
 * fragment.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentFragment;
import dagger.android.AndroidInjector;

public interface BillPaymentSubcomponent extends AndroidInjector<BillPaymentFragment> {

    public interface BillPaymentSubcomponentBuilder extends AndroidInjector.Factory<BillPaymentFragment> {
    }
}
