/*
 * Dagger Android injector for AccountSelectionFragment, with a nested Builder serving as its
 * AndroidInjector.Factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.AccountSelectionFragment;
import dagger.android.AndroidInjector;

public interface AccountSelectionComponent extends AndroidInjector<AccountSelectionFragment> {
    public interface Builder extends AndroidInjector.Factory<AccountSelectionFragment> {
    }
}
