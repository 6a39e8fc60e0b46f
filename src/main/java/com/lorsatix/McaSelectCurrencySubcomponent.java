/*
 * Dagger Android injector for McaSelectCurrencyFragment, with a nested factory interface that
 * creates it per fragment.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.currency.McaSelectCurrencyFragment;
import dagger.android.AndroidInjector;

public interface McaSelectCurrencySubcomponent extends AndroidInjector<McaSelectCurrencyFragment> {
    interface McaSelectCurrencySubcomponentBuilder extends AndroidInjector.Factory<McaSelectCurrencyFragment> {
    }
}
