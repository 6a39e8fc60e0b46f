/*
 * Dagger Android injector for CCLimitIncreaseOptionsFragment; the nested Builder is the
 * AndroidInjector.Factory Dagger uses to create that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.CCLimitIncreaseOptionsFragment;
import dagger.android.AndroidInjector;

public interface CCLimitIncreaseOptionsContract extends AndroidInjector<CCLimitIncreaseOptionsFragment> {

    interface Builder extends AndroidInjector.Factory<CCLimitIncreaseOptionsFragment> {
    }
}
