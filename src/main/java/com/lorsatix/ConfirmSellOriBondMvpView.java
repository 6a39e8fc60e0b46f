package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.ConfirmSellOriBondFragment;

/**
 * Injector for ConfirmSellOriBondFragment, with its factory as a nested interface.
 */
public interface ConfirmSellOriBondMvpView extends ComponentInjector<ConfirmSellOriBondFragment> {
    interface ConfirmSellOriBondMvpViewSubview extends ComponentInjector.Factory<ConfirmSellOriBondFragment> { }
}
