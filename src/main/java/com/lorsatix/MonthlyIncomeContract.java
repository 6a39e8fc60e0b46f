/*
 * Dagger Android injector for MonthlyIncomeFragment; the nested factory lets Dagger build one for
 * each fragment.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.MonthlyIncomeFragment;
import dagger.android.AndroidInjector;

public interface MonthlyIncomeContract extends AndroidInjector<MonthlyIncomeFragment> {
    interface MonthlyIncomeCallbacks extends AndroidInjector.Factory<MonthlyIncomeFragment> {
    }
}
