/*
 * Dagger injector contract for CCTempLimitIncFragment, with a nested factory type that creates the
 * injector for a given fragment.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.CCTempLimitIncFragment;
import dagger.android.AndroidInjector;

public interface CCTempLimitIncPresenter extends AndroidInjector<CCTempLimitIncFragment> {

    public interface CCTempLimitIncPresenterFactory extends AndroidInjector.Factory<CCTempLimitIncFragment> {
    }
}
