package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.MonthlyTransactionsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MonthlyTransactionsFragment; Factory creates it.
 */
public interface MonthlyTransactionsSubcomponent extends AndroidInjector<MonthlyTransactionsFragment> {
    interface Factory extends AndroidInjector.Factory<MonthlyTransactionsFragment> {
    }
}
