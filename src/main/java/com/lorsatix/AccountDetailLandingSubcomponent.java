package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.mcadashboard.AccountDetailLandingFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects AccountDetailLandingFragment; Factory creates it.
 */
public interface AccountDetailLandingSubcomponent extends AndroidInjector<AccountDetailLandingFragment> {
    interface Factory extends AndroidInjector.Factory<AccountDetailLandingFragment> {
    }
}
