package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import com.lorsatix.gu4;

public final class ConfirmSellOriBondFragmentMembersInjector implements gu4<ConfirmSellOriBondFragment> {
    public static void injectConfirmSellPresenter(ConfirmSellOriBondFragment instance, SellOriBondPresenter presenter) {
        instance.sellOriPresenter = presenter;
    }
}
