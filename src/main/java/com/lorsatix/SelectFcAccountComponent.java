/*
 * Declares a Dagger Android member injector for SelectFCAccountFragment, with a nested factory
 * type that builds the injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.SelectFCAccountFragment;
import dagger.android.AndroidInjector;

public interface SelectFcAccountComponent extends AndroidInjector<SelectFCAccountFragment> {

    interface SelectFcAccountComponentBuilder extends AndroidInjector.Factory<SelectFCAccountFragment> { }
}
