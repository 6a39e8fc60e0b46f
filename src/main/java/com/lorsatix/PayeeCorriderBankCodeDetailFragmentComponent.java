/*
 * Dagger Android injector for PayeeCorriderBankCodeDetailFragment; the nested Builder is the
 * factory Dagger uses to create instances of it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderBankCodeDetailFragment;
import dagger.android.AndroidInjector;

public interface PayeeCorriderBankCodeDetailFragmentComponent extends AndroidInjector<PayeeCorriderBankCodeDetailFragment> {
    interface Builder extends AndroidInjector.Factory<PayeeCorriderBankCodeDetailFragment> {

    }
}
