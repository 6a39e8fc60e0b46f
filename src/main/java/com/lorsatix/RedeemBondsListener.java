package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemBondsListingFragment;
import dagger.android.AndroidInjector;

/**
 * Injection contract for RedeemBondsListingFragment; the nested builder adds no members.
 */
public interface RedeemBondsListener extends AndroidInjector<RedeemBondsListingFragment> {
    interface RedeemBondsCallback extends AndroidInjector.Factory<RedeemBondsListingFragment> {

    }
}
