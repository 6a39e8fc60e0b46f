/*
 * Dagger Android injector for MaxiSavingsFailureFragment; the nested Builder is the factory Dagger
 * uses to create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsFailureFragment;
import dagger.android.AndroidInjector;

public interface MaxiSavingsFailureFragmentComponent extends AndroidInjector<MaxiSavingsFailureFragment> {

    interface Builder extends AndroidInjector.Factory<MaxiSavingsFailureFragment> {
    }
}
