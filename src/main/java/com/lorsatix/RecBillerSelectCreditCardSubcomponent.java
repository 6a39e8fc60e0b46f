package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerSelectCreditCardFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RecBillerSelectCreditCardFragment; Factory creates it.
 */
public interface RecBillerSelectCreditCardSubcomponent extends AndroidInjector<RecBillerSelectCreditCardFragment> {
    interface Factory extends AndroidInjector.Factory<RecBillerSelectCreditCardFragment> {
    }
}
