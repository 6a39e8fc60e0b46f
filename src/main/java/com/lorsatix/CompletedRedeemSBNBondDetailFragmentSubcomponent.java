package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.redeem.CompletedRedeemSBNBondDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CompletedRedeemSBNBondDetailFragment; Factory creates it.
 */
public interface CompletedRedeemSBNBondDetailFragmentSubcomponent extends AndroidInjector<CompletedRedeemSBNBondDetailFragment> {
    interface Factory extends AndroidInjector.Factory<CompletedRedeemSBNBondDetailFragment> {
    }
}
