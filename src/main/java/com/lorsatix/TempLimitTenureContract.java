/*
 * Dagger injector for CCTempLimitTenureOptionsFragment, with a nested Callback interface that
 * serves as the factory type Dagger uses to create that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.CCTempLimitTenureOptionsFragment;
import dagger.android.AndroidInjector;

public interface TempLimitTenureContract extends AndroidInjector<CCTempLimitTenureOptionsFragment> {

    public interface Callback extends AndroidInjector.Factory<CCTempLimitTenureOptionsFragment> {
    }
}
