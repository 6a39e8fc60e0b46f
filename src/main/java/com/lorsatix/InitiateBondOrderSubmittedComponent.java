package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.InitateBondOrderSubmittedFragment;
import dagger.android.AndroidInjector;

/**
 * Injector for InitateBondOrderSubmittedFragment. Builder is the factory that creates it.
 */
public interface InitiateBondOrderSubmittedComponent extends AndroidInjector<InitateBondOrderSubmittedFragment> {
   interface Builder extends AndroidInjector.Factory<InitateBondOrderSubmittedFragment> {
   }
}
