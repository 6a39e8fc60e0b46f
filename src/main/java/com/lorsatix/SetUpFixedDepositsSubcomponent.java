/*
 * Dagger Android injector for the fixed deposits setup fragment; its nested Builder is the
 * injector factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.choosedeposits.SetUpFixedDepositsFragment;
import dagger.android.AndroidInjector;

public interface SetUpFixedDepositsSubcomponent extends AndroidInjector<SetUpFixedDepositsFragment> {
   interface Builder extends AndroidInjector.Factory<SetUpFixedDepositsFragment> {
   }
}
