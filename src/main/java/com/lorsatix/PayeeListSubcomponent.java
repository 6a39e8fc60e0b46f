package com.lorsatix;

import com.lorsatix.cc_loc.ui.payeelist.PayeeListFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PayeeListFragment; Factory creates it.
 */
public interface PayeeListSubcomponent extends AndroidInjector<PayeeListFragment> {
    interface Factory extends AndroidInjector.Factory<PayeeListFragment> {
    }
}
