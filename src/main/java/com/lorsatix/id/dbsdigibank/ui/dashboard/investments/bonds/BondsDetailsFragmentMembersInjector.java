/*
 * Static setters that write a SellOriBondPresenter into presenter20 and a BondsDataPresenter into
 * calculator on a BondsDetailsFragment; neither setter checks for null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import com.lorsatix.MembersInjector;

public final class BondsDetailsFragmentMembersInjector implements MembersInjector<BondsDetailsFragment> {
    public static void injectFragmentPresenter(BondsDetailsFragment instance, SellOriBondPresenter presenter) {
        instance.presenter20 = presenter;
    }

    public static void injectBondsDataPresenter(BondsDetailsFragment instance, BondsDataPresenter presenter) {
        instance.calculator = presenter;
    }
}
