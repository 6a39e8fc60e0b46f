package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemLandingFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RedeemLandingFragment; Builder creates it.
 */
public interface RedeemLandingComponent extends AndroidInjector<RedeemLandingFragment> {
    interface Builder extends AndroidInjector.Factory<RedeemLandingFragment> {
    }
}
