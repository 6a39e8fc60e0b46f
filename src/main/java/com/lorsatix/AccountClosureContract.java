/*
 * Declares a Dagger Android injector for AccountClosureFragment, with a nested factory interface
 * that creates such injectors.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.AccountClosureFragment;
import dagger.android.AndroidInjector;

public interface AccountClosureContract extends AndroidInjector<AccountClosureFragment> {
    interface Presenter extends AndroidInjector.Factory<AccountClosureFragment> {
    }
}
