/*
 * Declares a Dagger Android injector for SourceOfFundsFragment and its nested Builder factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundsFragment;
import dagger.android.AndroidInjector;

public interface SourceOfFundsComponent extends AndroidInjector<SourceOfFundsFragment> {
    interface Builder extends AndroidInjector.Factory<SourceOfFundsFragment> {
    }
}
