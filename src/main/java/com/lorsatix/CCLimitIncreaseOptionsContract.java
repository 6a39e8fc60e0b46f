package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.CCLimitIncreaseOptionsFragment;

/**
 * Fragment injector. Builder adds no members of its own.
 */
public interface CCLimitIncreaseOptionsContract extends FragmentInjector<CCLimitIncreaseOptionsFragment> {

    interface Builder extends FragmentInjector.Builder<CCLimitIncreaseOptionsFragment> {
    }
}
