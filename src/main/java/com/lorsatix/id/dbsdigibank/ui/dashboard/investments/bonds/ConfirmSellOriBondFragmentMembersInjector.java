/*
 * Writes a SellOriBondPresenter into the sellOriPresenter field of a ConfirmSellOriBondFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import com.lorsatix.MembersInjector;

public final class ConfirmSellOriBondFragmentMembersInjector implements MembersInjector<ConfirmSellOriBondFragment> {
    public static void injectConfirmSellPresenter(ConfirmSellOriBondFragment instance, SellOriBondPresenter presenter) {
        instance.sellOriPresenter = presenter;
    }
}
