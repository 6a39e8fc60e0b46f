/*
 * Dagger Android injector for BillPaymentDetailsFragment; its nested Builder is the factory Dagger
 * uses to create that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentDetailsFragment;
import dagger.android.AndroidInjector;

public interface BillPaymentDetailsContract extends AndroidInjector<BillPaymentDetailsFragment> {

    interface Builder extends AndroidInjector.Factory<BillPaymentDetailsFragment> {
    }
}
