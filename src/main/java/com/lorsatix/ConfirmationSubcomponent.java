package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ConfirmationFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ConfirmationFragment; Factory creates it.
 */
public interface ConfirmationSubcomponent extends AndroidInjector<ConfirmationFragment> {
    interface Factory extends AndroidInjector.Factory<ConfirmationFragment> {
    }
}
