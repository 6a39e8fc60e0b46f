package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.AccountClosureFragment;

public interface AccountClosureContract extends FragmentInjector<AccountClosureFragment> {
    /**
     * Adds no members beyond the inherited builder.
     */
    interface Presenter extends FragmentInjector.Builder<AccountClosureFragment> {
    }
}
