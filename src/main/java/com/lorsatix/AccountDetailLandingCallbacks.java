package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.mcadashboard.AccountDetailLandingFragment;

/**
 * This binds tc to AccountDetailLandingFragment, and Listener narrows tc.a likewise.
 */
public interface AccountDetailLandingCallbacks extends tc<AccountDetailLandingFragment> {
    interface Listener extends tc.a<AccountDetailLandingFragment> {}
}
