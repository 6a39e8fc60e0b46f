package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemBondsListingFragment;

/**
 * Injection contract for RedeemBondsListingFragment; the nested builder adds no members.
 */
public interface RedeemBondsListener extends FragmentInjector<RedeemBondsListingFragment> {
    interface RedeemBondsCallback extends FragmentInjector.Builder<RedeemBondsListingFragment> {

    }
}
