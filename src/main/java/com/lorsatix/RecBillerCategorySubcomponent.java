package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerCategoryFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RecBillerCategoryFragment; Factory creates it.
 */
public interface RecBillerCategorySubcomponent extends AndroidInjector<RecBillerCategoryFragment> {
    interface Factory extends AndroidInjector.Factory<RecBillerCategoryFragment> {
    }
}
