/*
 * Dagger Android injector for CCCardsFragment, with a nested Builder serving as its factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CCCardsFragment;
import dagger.android.AndroidInjector;

public interface CCCardsContract extends AndroidInjector<CCCardsFragment> {
    interface Builder extends AndroidInjector.Factory<CCCardsFragment> {
    }
}
