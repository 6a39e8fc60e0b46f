/*
 * Declares a Dagger Android injector for CCLimitSettingFragment, plus the Builder factory that
 * Dagger uses to create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLimitSettingFragment;
import dagger.android.AndroidInjector;

public interface CCLimitSettingComponent extends AndroidInjector<CCLimitSettingFragment> {
    interface Builder extends AndroidInjector.Factory<CCLimitSettingFragment> {
    }
}
