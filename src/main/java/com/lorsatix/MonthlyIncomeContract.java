package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.MonthlyIncomeFragment;

public interface MonthlyIncomeContract extends AndroidInjector<MonthlyIncomeFragment> {
    interface MonthlyIncomeCallbacks extends AndroidInjector.Factory<MonthlyIncomeFragment> {
    }
}
