/*
 * Supplies SecondaryBuyBondDetailsFragment with its BondsDataPresenter by writing the
 * bondsPresenter field. injectDependency only forwards to injectBondsDataPresenter, so either call
 * leaves the fragment in the same state.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDataPresenter;

public final class SecondaryBuyBondDetailsFragment_MembersInjector implements MembersInjector<SecondaryBuyBondDetailsFragment> {
    public static void injectBondsDataPresenter(SecondaryBuyBondDetailsFragment secondaryBuyBondDetailsFragment, BondsDataPresenter bondsDataPresenter) {
        secondaryBuyBondDetailsFragment.bondsPresenter = bondsDataPresenter;
    }

    public static void injectDependency(SecondaryBuyBondDetailsFragment instance, BondsDataPresenter bondsPresenter) {
        injectBondsDataPresenter(instance, bondsPresenter);
    }
}
