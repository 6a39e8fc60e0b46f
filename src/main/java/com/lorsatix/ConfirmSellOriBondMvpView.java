/*
 * Declares a Dagger Android injector for ConfirmSellOriBondFragment, with a nested factory
 * interface that creates such injectors.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.ConfirmSellOriBondFragment;
import dagger.android.AndroidInjector;

public interface ConfirmSellOriBondMvpView extends AndroidInjector<ConfirmSellOriBondFragment> {
    interface ConfirmSellOriBondMvpViewSubview extends AndroidInjector.Factory<ConfirmSellOriBondFragment> { }
}
