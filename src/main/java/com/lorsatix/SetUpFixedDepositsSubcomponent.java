package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.choosedeposits.SetUpFixedDepositsFragment;

/**
 * Injector for SetUpFixedDepositsFragment. Builder is the factory that creates it.
 */
public interface SetUpFixedDepositsSubcomponent extends AndroidInjector<SetUpFixedDepositsFragment> {
   interface Builder extends AndroidInjector.Factory<SetUpFixedDepositsFragment> {
   }
}
