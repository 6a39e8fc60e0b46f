package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddNewPayeeFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects AddNewPayeeFragment; Factory creates it.
 */
public interface AddPayeeSubcomponent extends AndroidInjector<AddNewPayeeFragment> {
    interface Factory extends AndroidInjector.Factory<AddNewPayeeFragment> {
    }
}
