package com.lorsatix;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BillPaymentResultFragment; Factory creates it.
 */
public interface BillPaymentResultFragmentSubcomponent extends AndroidInjector<BillPaymentResultFragment> {
    interface Factory extends AndroidInjector.Factory<BillPaymentResultFragment> {
    }
}
