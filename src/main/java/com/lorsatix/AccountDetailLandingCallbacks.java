package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.mcadashboard.AccountDetailLandingFragment;
import dagger.android.AndroidInjector;

/**
 * This binds AndroidInjector to AccountDetailLandingFragment, and Listener narrows AndroidInjector.Factory likewise.
 */
public interface AccountDetailLandingCallbacks extends AndroidInjector<AccountDetailLandingFragment> {
    interface Listener extends AndroidInjector.Factory<AccountDetailLandingFragment> {}
}
