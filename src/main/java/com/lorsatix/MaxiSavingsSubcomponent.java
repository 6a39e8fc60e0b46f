/*
 * A Dagger Android injector for MaxiSavingsFragment, with a nested factory that creates it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsFragment;
import dagger.android.AndroidInjector;

public interface MaxiSavingsSubcomponent extends AndroidInjector<MaxiSavingsFragment> {

    interface Builder extends AndroidInjector.Factory<MaxiSavingsFragment> {}
}
