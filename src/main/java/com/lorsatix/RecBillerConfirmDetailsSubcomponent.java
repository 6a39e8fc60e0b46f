package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerConfirmDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RecBillerConfirmDetailsFragment; Factory creates it.
 */
public interface RecBillerConfirmDetailsSubcomponent extends AndroidInjector<RecBillerConfirmDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<RecBillerConfirmDetailsFragment> {
    }
}
